package app.ui;

import java.io.Serializable;

import app.ui.x;

/**
 * Amounts and prices are held as text; nothing here parses them.
 */
public class Discount implements Serializable {
    // Fields that the generated JSON adapters read and write.
    public String label;
    public String type;

  @x(write = "code") String code;
  @x(write = "description") public String description;
  @x(write = "price") String price;
  @x(write = "amount") public String amount;
  @x(write = "percent") public String percent;
}
