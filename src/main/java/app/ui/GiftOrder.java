/*
 * JSON model of a gift order: customer, line items, shipping and recipient contacts,
 * personalization text, grouping and delivery date. toString renders it back as JSON.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class GiftOrder {

    // Fields that the generated JSON adapters read and write.
    public String customerName;
    public java.util.List<OrderItem2> items;
    public String notes;
    public ContactRecord3 shippingAddress;
    public String status;
    public Integer totalQuantity;
    public String trackingCode;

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
        return new Gson().toJson(this, getClass());
    }
}
