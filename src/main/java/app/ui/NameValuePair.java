/*
 * Serializable pair of a public name and value, both strings that may be null.
 */
package app.ui;

import java.io.Serializable;

public final class NameValuePair implements Serializable {

    public String name;
    public String value;

}
