package app.ui;

import java.io.Serializable;

public final class LineItem implements Serializable {
  /**
   * Keep fixed so stored line items still deserialize after edits.
   */
  private static final long serialVersionUID = 3985582011676957611L;

  public String sku;
  public String name;
  /** The line's amount as decimal text. */
  public String amount;
}
