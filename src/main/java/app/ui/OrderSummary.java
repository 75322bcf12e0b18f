/*
 * Carries an order's subtotal and total price as text, a promotion count, and lists of
 * PromotionItem and SaleGroup entries, all bound to JSON keys by SerializedName, plus five
 * unannotated display fields.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.SerializedName;

public class OrderSummary implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String title;
    public String subtitle;
    public String description;
    public Integer count;
    public java.util.List<PromotionItem> promotions;

  @SerializedName("result") String result;
  @SerializedName("subtotal") public String subtotal;
  @SerializedName("totalPrice") public String totalPrice;
  @SerializedName("promotionItemCount") public Integer promotionItemCount;
  /**
   * Both lists start empty, so a newly built instance gives an empty list rather than null.
   */
  @SerializedName("promotionItems") public List<PromotionItem> promotionItems = new ArrayList<>();
  @SerializedName("saleGroups") public List<SaleGroup> saleGroups = new ArrayList<>();
}
