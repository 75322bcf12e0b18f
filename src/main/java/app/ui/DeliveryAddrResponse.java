/*
 * Model for a delivery response. The @SerializedName annotations name the JSON key each annotated
 * field is bound to, and the unannotated public fields sit beside them with their defaults. Nested
 * delivery details are held as DeliveryData and the location as Location2.
 */
package app.ui;

import app.ui.SerializedName;

public class DeliveryAddrResponse{

    // Fields that the generated JSON adapters read and write.
    public int count;
    /**
     * Two fields hold a DeliveryData: this public one and the annotated deliveryData, which is the
     * only one toString prints.
     */
    public DeliveryData data;
    public String label;
    public String name;
    public Double score;
    public Double total;

    @SerializedName("delivery_fee")
    public double deliveryFee;

    @SerializedName("total_amount")
    double totalAmount;

    @SerializedName("delivery_exp_display")
    public String deliveryExpDisplay;

    @SerializedName("delivery_exp")
    public long deliveryExp;

    @SerializedName("location")
    Location2 location;

    @SerializedName("time")
    int time;

    @SerializedName("id")
    String id;

    @SerializedName("delivery_data")
    DeliveryData deliveryData;

    /**
     * Covers only the eight annotated fields, in this order; count, data, label, name, score and
     * total are left out.
     */
    @Override
    public String toString(){
        return
                "DeliverAddrResponse{" +
                        "delivery_fee = '" + deliveryFee + '\'' +
                        ",total_amount = '" + totalAmount + '\'' +
                        ",delivery_exp_display = '" + deliveryExpDisplay + '\'' +
                        ",delivery_exp = '" + deliveryExp + '\'' +
                        ",location = '" + location + '\'' +
                        ",time = '" + time + '\'' +
                        ",id = '" + id + '\'' +
                        ",delivery_data = '" + deliveryData + '\'' +
                        "}";
    }

    }
