/*
 * Holds a latitude and a longitude as boxed Doubles, so either may be null.
 */
package app.ui;

import java.io.Serializable;

public final class Coordinates implements Serializable {
  private static final long serialVersionUID = -7669406613099383739L;

  public Double latitude;
  public Double longitude;
}
