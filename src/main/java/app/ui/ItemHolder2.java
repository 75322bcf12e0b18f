/*
 * Serializable wrapper around a single OrderDetails2 reference.
 */
package app.ui;

import java.io.Serializable;

public final class ItemHolder2 implements Serializable {

  private static final long serialVersionUID = -3548292604114100502L;
  
  public OrderDetails2 details;
  
}
