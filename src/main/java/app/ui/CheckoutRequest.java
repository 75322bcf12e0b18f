/*
 * Bundles a CartSnapshot, a token string and a list of Metric values into one serializable object.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class CheckoutRequest implements Serializable {
  private static final long serialVersionUID = 5456163580243986473L;
  public CartSnapshot cart;
  public String token;
  public List<Metric> metrics;
}
