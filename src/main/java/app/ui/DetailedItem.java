package app.ui;

import java.io.Serializable;

public final class DetailedItem extends BaseItem implements Serializable {
  private static final long serialVersionUID = 1L;
  public ProgressInfo progress;
  public Long weight;
  /** Longest text the field takes; 0 or less when the template sets none. */
  public int maxLength;

  public DetailedItem() { /* default constructor */ }

  /**
   * Only the BaseItem fields are copied; progress and weight stay null.
   */
  public DetailedItem(BaseItem other) {
    super(other);
  }
}
