package app.ui;

import app.ui.x;

public class DeliveryData {

    // Fields that the generated JSON adapters read and write.
    public Double amount;
    public int count;
    public String description;
    public Boolean enabled;
    public Object extras;
    public String note;
    public int priority;
    public DeliveryQuote quote;
    public String reference;
    public String status;
    public String title;
    public Boolean visible;

    @x(write = "address2")
    String address2;

    @x(write = "delivery_type")
    String deliveryType;

    @x(write = "base_delivery_fee")
    double baseDeliveryFee;

    @x(write = "set_zip")
    boolean setZip;

    @x(write = "zip")
    String zip;

    @x(write = "delivery_quote")
    DeliveryQuote deliveryQuote;

    @x(write = "address")
    String address;

    @x(write = "delivery_fail")
    boolean deliveryFail;

    @x(write = "delivery_lead")
    int deliveryLead;

    @x(write = "type")
    String type;

    /**
     * Typed as Object, so its shape is whatever the payload provides.
     */
    @x(write = "delivery_error")
    Object deliveryError;

    @x(write = "delivery_exp")
    int deliveryExp;

    /**
     * Location2 is shared with DeliveryAddrResponse.
     */
    @x(write = "location")
    Location2 location;

    @Override
    public String toString(){
        return
                "DeliveryData{" +
                        "zip = '" + zip + '\'' +
                        ",delivery_quote = '" + deliveryQuote + '\'' +
                        ",address = '" + address + '\'' +
                        ",address2 = '" + address2 + '\'' +
                        ",delivery_fail = '" + deliveryFail + '\'' +
                        ",delivery_lead = '" + deliveryLead + '\'' +
                        ",type = '" + type + '\'' +
                        ",base_delivery_fee = '" + baseDeliveryFee + '\'' +
                        ",set_zip = '" + setZip + '\'' +
                        ",delivery_type = '" + deliveryType + '\'' +
                        ",delivery_exp = '" + deliveryExp + '\'' +
                        ",location = '" + location + '\'' +
                        ",delivery_error = '" + deliveryError + '\'' +
                        "}";
    }
}
