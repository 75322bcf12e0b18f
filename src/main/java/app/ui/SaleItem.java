package app.ui;

import java.io.Serializable;

import app.ui.SerializedName;

/**
 * id, sku, title and description carry no SerializedName annotation. quantity and price are kept as text.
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
  @SerializedName("discount") public Discount discount;
  @SerializedName("quantity") public String quantity;
  @SerializedName("itemNumber") Integer itemNumber;
  @SerializedName("price") public String price;
  @SerializedName("label") public String label;
  @SerializedName("code") String code;
  @SerializedName("thumbnailImageUrl") public String thumbnailImageUrl;
  /** The line's total, the card's recipient and its delivery day (yyyy-MM-dd), as the cart
   *  shows them. */
  @SerializedName("totalPrice") public String totalPrice;
  @SerializedName("recipientName") public String recipientName;
  @SerializedName("deliveryDate") public String deliveryDate;
}
