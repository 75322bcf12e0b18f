/*
 * Pairs a View with a dirty flag and a visibility value.
 */
package app.ui;

import android.view.View;

public final class ViewState {
    public View view;
    public boolean dirty;
    public int visibility;

    public ViewState() {

    }

    public ViewState(ViewSource viewInterface) {
        dirty = false;
        visibility = 0;
        // Throws ClassCastException if the ViewSource is not a View.
        this.view = (View)viewInterface;
    }
}
