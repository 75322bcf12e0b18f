package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * orderItems starts empty, so a new instance serializes it as [] rather than leaving it out.
 */
public class GiftOrder {

    @SerializedName("orderItems")
    public List<OrderItem2> orderItems = new ArrayList<>();

    @SerializedName("personalizedTo")
    public String personalizedTo;
    @SerializedName("personalizedFrom")
    public String personalizedFrom;
    @SerializedName("personalizedMessage")
    public String personalizedMessage;
    @SerializedName("recipient")
    public ContactRecord3 recipient;
    @SerializedName("groupNumber")
    public Integer groupNumber;
    @SerializedName("deliveryDate")
    public String deliveryDate;

    @Override
    public String toString() {
        // A new Gson is built on every call, and null fields are omitted.
        return new Gson().toJson(this, getClass());
    }
}
