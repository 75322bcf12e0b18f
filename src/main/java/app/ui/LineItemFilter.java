/*
 * Predicate over a LineItemParser plus a boolean flag; it returns true to accept the item.
 */
package app.ui;

public interface LineItemFilter
{
    boolean accept(final LineItemParser item, final boolean flag);
}
