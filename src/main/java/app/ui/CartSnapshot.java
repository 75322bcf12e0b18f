/*
 * Groups a list of CompositeRecord entries, transaction details and a label-value pair into one
 * serializable object.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class CartSnapshot implements Serializable {
  private static final long serialVersionUID = 4971380977141905966L;

  public List<CompositeRecord> records;
  public TransactionDetails transactionDetails;
  public LabelValuePair label;
}
