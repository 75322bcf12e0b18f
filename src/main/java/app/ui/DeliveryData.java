/*
 * Model for the delivery details nested in DeliveryAddrResponse: address, fee, quote, lead time,
 * failure and error state, with @SerializedName giving each annotated field its JSON key. Two
 * fields hold a DeliveryQuote: the public quote and the annotated deliveryQuote, which is the one
 * toString prints.
 */
package app.ui;

import app.ui.SerializedName;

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

    @SerializedName("address2")
    String address2;

    @SerializedName("delivery_type")
    String deliveryType;

    @SerializedName("base_delivery_fee")
    double baseDeliveryFee;

    @SerializedName("set_zip")
    boolean setZip;

    @SerializedName("zip")
    String zip;

    @SerializedName("delivery_quote")
    DeliveryQuote deliveryQuote;

    @SerializedName("address")
    String address;

    @SerializedName("delivery_fail")
    boolean deliveryFail;

    @SerializedName("delivery_lead")
    int deliveryLead;

    @SerializedName("type")
    String type;

    /**
     * Typed as Object, so any JSON value can land here, and callers must check its type before
     * use.
     */
    @SerializedName("delivery_error")
    Object deliveryError;

    /**
     * Declared int here, while DeliveryAddrResponse keeps its own delivery_exp as a long.
     */
    @SerializedName("delivery_exp")
    int deliveryExp;

    @SerializedName("location")
    Location2 location;

    /**
     * Prints all thirteen annotated fields in its own order rather than declaration order, and
     * none of the public ones.
     */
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
