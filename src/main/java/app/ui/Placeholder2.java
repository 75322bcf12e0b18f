/*
 * Declares a serializable type with no fields of its own.
 */
package app.ui;

import java.io.Serializable;

public final class Placeholder2 implements Serializable {

  private static final long serialVersionUID = -2777543540099656961L;
}
