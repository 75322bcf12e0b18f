package app.ui;

import app.ui.Gson;
import app.ui.SerializedName;

public class PaymentHolder {

    // Fields that the generated JSON adapters read and write.
    public ContainerBean container;

  @SerializedName("payment_method") public ContainerBean paymentMethod;

  /**
   * The text comes from h, which is given this instance and its runtime class.
   */
  @Override public String toString() {
    return new Gson().toJson(this, getClass());
  }
}
