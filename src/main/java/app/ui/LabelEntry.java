package app.ui;

import java.io.Serializable;

public final class LabelEntry implements Serializable {
  public String name;
  public String value;
  public double weight;
  public String code;
  /** For an automatic discount: the product and group it applies to, as text, and its amount. */
  public String productId;
  public String groupId;
  public double amount;

  /**
   * The getters are final and return the fields as stored. The fields themselves stay publicly
   * writable.
   */
  public final String getName() { return name; }
  public final String getValue() { return value; }
  public final double getWeight() { return weight; }
  public final String getCode() { return code; }
}
