package app.ui;

import java.io.Serializable;

/** POJO class with long fields */
public final class TimeRange implements Serializable {
  /**
   * Both default to 0, and nothing here requires startMillis <= endMillis.
   */
  public long startMillis;
  public long endMillis;
  public String day;
  public String end;
  /** For a suggested item: its code (the key of its picked quantity), name, price text and the most that may be added. */
  public long itemCode;
  public String name;
  public String price;
  public long maxQuantity;
}
