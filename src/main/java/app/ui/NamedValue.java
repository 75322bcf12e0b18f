/*
 * Serializable name and value pair with a fixed serialVersionUID, so editing the class does not
 * change its stream identifier.
 */
package app.ui;

import java.io.Serializable;

public class NamedValue implements Serializable {
    private static final long serialVersionUID = 3001127705881009194L;
    @JsonKey(write="name")
    public java.lang.String name;
    @JsonKey(write="value")
    public java.lang.String value;
}
