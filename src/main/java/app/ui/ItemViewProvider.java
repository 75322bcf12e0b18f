/*
 * Abstract source of item views: subclasses report whether they are enabled and build the view for
 * a position.
 */
package app.ui;

public abstract class ItemViewProvider {
    public abstract boolean isEnabled();

    public abstract android.view.View getItemView(int position);
}
