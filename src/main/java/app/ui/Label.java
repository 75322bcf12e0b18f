/*
 * Holds one display text string, null until it is assigned.
 */
package app.ui;

public final class Label {
    public java.lang.String text;

}
