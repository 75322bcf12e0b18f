package app.ui;

import java.io.Serializable;

public final class LabelEntry implements Serializable {
  public String name;
  public String value;
  public double weight;
  public String code;

  /**
   * The getters are final and return the fields as stored. The fields themselves stay publicly
   * writable.
   */
  public final String getName() { return name; }
  public final String getValue() { return value; }
  public final double getWeight() { return weight; }
  public final String getCode() { return code; }
}
