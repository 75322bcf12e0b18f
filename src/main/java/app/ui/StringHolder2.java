package app.ui;

import java.io.Serializable;

/**
 * Serializable holder for a single string, read through a getter.
 */
public final class StringHolder2 implements Serializable {
    private static final long serialVersionUID = -4642001423127736876L;
    public java.lang.String value;

    public java.lang.String getValue() {
        return value;
    }
}
