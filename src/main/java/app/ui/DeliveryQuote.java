/*
 * Model for one delivery quote: success flag, quote id, fee, duration, expiry and the raw provider
 * data as RawDeliveryInfo, each annotated field tied to its JSON key.
 */
package app.ui;

import app.ui.SerializedName;

public class DeliveryQuote{
    // Fields that the generated JSON adapters read and write.
    public int count;
    public int index;
    public int level;
    public double weight;
    public Boolean flag;
    /**
     * Same type as the annotated raw field below, but only raw is bound to a key and printed.
     */
    public RawDeliveryInfo origin;
    @SerializedName("success")
    boolean success;

    @SerializedName("exp")
    int exp;

    @SerializedName("raw")
    RawDeliveryInfo raw;

    @SerializedName("quote_id")
    int quoteId;

    @SerializedName("duration")
    int duration;

    @SerializedName("fee")
    double fee;

    /**
     * Prints the six annotated fields; count, index, level, weight, flag and origin are left out.
     */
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
