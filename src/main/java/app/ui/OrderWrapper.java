/*
 * Pairs one OrderDetails2 with a list of ItemHolder2 entries in a serializable object.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderWrapper implements Serializable {
  private static final long serialVersionUID = 682247190438236551L;

  public OrderDetails2 order;
  public List<ItemHolder2> items;
}
