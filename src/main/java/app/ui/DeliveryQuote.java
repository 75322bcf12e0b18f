package app.ui;

import app.ui.x;

/**
 * Quote details. quoteId and exp are ints and fee is a double.
 */
public class DeliveryQuote{
    // Fields that the generated JSON adapters read and write.
    public int count;
    public int index;
    public int level;
    public double weight;
    public Boolean flag;
    public RawDeliveryInfo origin;
    @x(write = "success")
    boolean success;

    @x(write = "exp")
    int exp;

    /**
     * Holds a RawDeliveryInfo, printed through its own toString.
     */
    @x(write = "raw")
    RawDeliveryInfo raw;

    @x(write = "quote_id")
    int quoteId;

    @x(write = "duration")
    int duration;

    @x(write = "fee")
    double fee;

    @Override
    public String toString(){
        return
                "DeliveryQuote{" +
                        "duration = '" + duration + '\'' +
                        ",success = '" + success + '\'' +
                        ",quote_id = '" + quoteId + '\'' +
                        ",fee = '" + fee + '\'' +
                        ",raw = '" + raw + '\'' +
                        ",exp = '" + exp + '\'' +
                        "}";
    }
}
