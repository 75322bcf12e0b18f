package app.ui;

import java.io.Serializable;

/** POJO class with double fields */
public class MeasureBean implements Serializable {
  public String label;
  /**
   * value is a double, so decimal amounts may not be stored exactly.
   */
  public double value;
  public String unit;
  public int scale;
}
