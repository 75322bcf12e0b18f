package app.ui;

import java.io.Serializable;

import app.ui.x;

/**
 * id, sku, title and description carry no x annotation. quantity and price are kept as text.
 */
public class SaleItem implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String color;
    public String currency;
    public String imageUrl;
    public String link;
    public String note;
    public String size;
    public String unit;
  public String id;
  public String sku;
  public String title;
  public String description;
  @x(write = "discount") public Discount discount;
  @x(write = "quantity") public String quantity;
  @x(write = "itemNumber") Integer itemNumber;
  @x(write = "price") public String price;
  @x(write = "label") public String label;
  @x(write = "code") String code;
  @x(write = "thumbnailImageUrl") public String thumbnailImageUrl;
  /** The line's total, the card's recipient and its delivery day (yyyy-MM-dd), as the cart
   *  shows them. */
  @x(write = "totalPrice") public String totalPrice;
  @x(write = "recipientName") public String recipientName;
  @x(write = "deliveryDate") public String deliveryDate;
}
