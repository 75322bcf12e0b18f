package app.ui;

import app.ui.x;

public class DeliveryAddrResponse{

    // Fields that the generated JSON adapters read and write.
    public int count;
    public DeliveryData data;
    public String label;
    public String name;
    public Double score;
    public Double total;

    @x(write = "delivery_fee")
    public double deliveryFee;

    @x(write = "total_amount")
    double totalAmount;

    @x(write = "delivery_exp_display")
    public String deliveryExpDisplay;

    /**
     * deliveryExp is a long here but an int in DeliveryData.
     */
    @x(write = "delivery_exp")
    public long deliveryExp;

    @x(write = "location")
    Location2 location;

    @x(write = "time")
    int time;

    @x(write = "id")
    String id;

    @x(write = "delivery_data")
    DeliveryData deliveryData;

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
