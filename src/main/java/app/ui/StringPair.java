/*
 * Serializable holder of two public, mutable strings, first and second.
 */
package app.ui;

import java.io.Serializable;

public final class StringPair implements Serializable {

    private static final long serialVersionUID = -918936095069764101L;

    public String first;

    public String second;
}
