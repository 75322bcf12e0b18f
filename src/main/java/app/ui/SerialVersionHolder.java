/*
 * Serializable marker with a fixed serialVersionUID, so stream compatibility is checked against
 * that constant rather than one computed from the class shape.
 */
package app.ui;

import java.io.Serializable;

public final class SerialVersionHolder implements Serializable {

  private static final long serialVersionUID = -2777543540099656961L;
}
