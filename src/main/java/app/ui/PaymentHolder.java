package app.ui;

import app.ui.h;
import app.ui.x;

public class PaymentHolder {

  @x(write = "payment_method") public ContainerBean paymentMethod;

  /**
   * The text comes from h, which is given this instance and its runtime class.
   */
  @Override public String toString() {
    return new h().MediaBrowserCompat$CustomActionResultReceiver(this, getClass());
  }
}
