package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.x;

/**
 * Lists start empty, not null. promotionItemCount is an Integer, so it stays null until set.
 */
public class OrderSummary implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String title;
    public String subtitle;
    public String description;
    public Integer count;
    public java.util.List<PromotionItem> promotions;

  @x(write = "result") String result;
  @x(write = "subtotal") public String subtotal;
  @x(write = "totalPrice") public String totalPrice;
  @x(write = "promotionItemCount") public Integer promotionItemCount;
  @x(write = "promotionItems") public List<PromotionItem> promotionItems = new ArrayList<>();
  @x(write = "saleGroups") public List<SaleGroup> saleGroups = new ArrayList<>();
}
