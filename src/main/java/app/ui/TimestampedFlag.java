package app.ui;

import java.io.Serializable;

public final class TimestampedFlag implements Serializable {
  /**
   * enabled defaults to false and timestamp to 0 until set.
   */
  private static final long serialVersionUID = -1584106403802489704L;

  public String id;
  public String label;
  public boolean enabled;
  public long timestamp;
}
