/*
 * Wraps a BaseItem array, which may also hold BaseItem subclasses, in one serializable object.
 */
package app.ui;

import java.io.Serializable;

public final class ItemArray implements Serializable {
  private static final long serialVersionUID = 1L;

  public BaseItem[] items;
}
