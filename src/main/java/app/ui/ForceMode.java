/*
 * Lists three force modes as enum constants: none, square and rectangle.
 */
package app.ui;

public enum ForceMode {
    FORCE_NONE, FORCE_SQUARE, FORCE_RECTANGLE;
}
