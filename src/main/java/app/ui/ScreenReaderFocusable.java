/*
 * Declares a single query reporting whether an element takes screen-reader focus.
 */
package app.ui;

public interface ScreenReaderFocusable {

    boolean isScreenReaderFocusable();
}
