/*
 * JSON model of an order result; the two totals are kept as strings, and saleGroups starts as
 * null.
 */
package app.ui;

import java.util.List;

public class OrderSummary2 {
    @SerializedName("orderNumber")
    public Integer orderNumber;

    @SerializedName("totalPrice")
    String totalPrice;

    @SerializedName("subtotal")
    String subtotal;

    @SerializedName("saleGroups")
    List<CountedList> saleGroups = null;
}
