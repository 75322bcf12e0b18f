package app.ui;

import java.io.Serializable;

import app.ui.SerializedName;

/**
 * Amounts and prices are held as text; nothing here parses them.
 */
public class Discount implements Serializable {
    // Fields that the generated JSON adapters read and write.
    public String label;
    public String type;

  @SerializedName("code") String code;
  @SerializedName("description") public String description;
  @SerializedName("price") String price;
  @SerializedName("amount") public String amount;
  @SerializedName("percent") public String percent;
}
