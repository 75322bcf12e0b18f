package app.ui;

import java.io.Serializable;

/**
 * Payment part of a CompositeRecord; serializable because CompositeRecord is.
 */
public final class PaymentInfo implements Serializable {
  /** The payment's name and its amount as decimal text, as a receipt line shows them. */
  public String name;
  public String amount;
}
