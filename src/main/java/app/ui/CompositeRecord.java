package app.ui;

import java.io.Serializable;

/**
 * Groups several related records.
 */
public final class CompositeRecord implements Serializable {

  /**
   * Changing this value breaks stored instances; every non-null field's type must also be
   * serializable.
   */
  private static final long serialVersionUID = -1901788018343638745L;
  
  public OrderWrapper order;
  public ItemHolder   customer;
  public ItemHolder2  shipping;
  public ContactRecord contact;
  public PaymentInfo    payment;
}
