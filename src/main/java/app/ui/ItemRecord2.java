/*
 * Data holder for one order item: id, amount, dates and return quantity, plus optional TextPair
 * details defaulting to null.
 */
package app.ui;

import java.util.List;

public class ItemRecord2 {
    String orderId;

    String amount;
    String saleEffectiveDate;
    Integer returnQuantity;
    String orderDate;
    List<TextPair> details = null;
}
