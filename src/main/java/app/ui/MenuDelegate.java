/*
 * Declares two queries: whether a popup theme exists, and the overflow MenuIcon.
 */
package app.ui;

public interface MenuDelegate{
    boolean hasPopupTheme();
    MenuIcon getOverflowIcon();
}
