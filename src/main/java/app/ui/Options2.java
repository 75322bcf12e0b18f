/*
 * Serializable holder for a key, a value string and an enabled flag.
 */
package app.ui;

import java.io.Serializable;

public final class Options2 implements Serializable {
    public String key;
    public boolean enabled;
    public String value;
}
