/*
 * Declares a serializable type with no fields beyond its serialization version number.
 */
package app.ui;

import java.io.Serializable;

public final class EmptyRecord implements Serializable {
  private static final long serialVersionUID = 6094610200017593748L;
}
