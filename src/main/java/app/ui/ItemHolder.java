/*
 * Wraps a single LineItem in a serializable object.
 */
package app.ui;

import java.io.Serializable;

public final class ItemHolder implements Serializable {
  private static final long serialVersionUID = 3985582011676957611L;

  public LineItem lineItem;
}
