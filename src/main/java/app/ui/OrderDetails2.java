package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderDetails2 implements Serializable {
  /**
   * Keep fixed; a new value rejects previously serialized OrderDetails2 data.
   */
  private static final long serialVersionUID = 5010614130218016710L;

  public List<LabelPair> labels;
  public String id;
  public String status;
  public List<LineItem> lineItems;
  /** Name of the line and its amount as decimal text. */
  public String name;
  public String amount;
}
