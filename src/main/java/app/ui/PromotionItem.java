/*
 * Describes one promotion line. It has six SerializedName fields (item code, quantity, price, two
 * labels and an image URL) and six unannotated text fields. writeToParcel writes only the six
 * annotated fields, in a fixed order. CREATOR rebuilds an item through the Parcel constructor,
 * which reads those fields back in that same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.SerializedName;

public class PromotionItem implements Parcelable {

    // Fields that the generated JSON adapters read and write.
    public String description;
    public String endDate;
    public String promotionCode;
    public String startDate;
    public String title;
    public String type;

  public static final Creator<PromotionItem> CREATOR = new Creator() {
    @Override public final Object createFromParcel(Parcel source) {
      return new PromotionItem(source);
    }

    @Override public final Object[] newArray(int size) {
      return new PromotionItem[size];
    }
  };
  @SerializedName("itemCode") String itemCode;
  @SerializedName("quantity") public String quantity;
  @SerializedName("price") String price;
  @SerializedName("itemLabel") public String itemLabel;
  @SerializedName("promotionLabel") String promotionLabel;
  @SerializedName("imageUrl") public String imageUrl;

  /**
   * Must read in exactly the order writeToParcel writes, because Parcel values are positional;
   * reading itemLabel before itemCode would swap their contents.
   */
  protected PromotionItem(Parcel in) {
    imageUrl = (String) in.readValue(String.class.getClassLoader());
    itemCode = (String) in.readValue(String.class.getClassLoader());
    itemLabel = (String) in.readValue(String.class.getClassLoader());
    price = (String) in.readValue(String.class.getClassLoader());
    promotionLabel = (String) in.readValue(String.class.getClassLoader());
    quantity = (String) in.readValue(String.class.getClassLoader());
  }

  public PromotionItem() {
  }

  /**
   * Leaves out description, endDate, promotionCode, startDate, title and type, so those fields are
   * null after unparcelling.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(imageUrl);
    dest.writeValue(itemCode);
    dest.writeValue(itemLabel);
    dest.writeValue(price);
    dest.writeValue(promotionLabel);
    dest.writeValue(quantity);
  }

  @Override public int describeContents() {
    return 0;
  }
}
