/*
 * Holds one name string and one value string as a serializable pair.
 */
package app.ui;

import java.io.Serializable;

public final class NameValuePair2 implements Serializable {
  private static final long serialVersionUID = -7912290069360814944L;

  public String name;
  public String value;
}
