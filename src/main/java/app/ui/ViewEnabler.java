package app.ui;

import android.view.View;

/**
 * Re-enable a view.
 */
public final class ViewEnabler implements Runnable {
    private View view;

    /**
     * Initialize with the view to re-enable.
     * @param view The view to enable
     */
    public ViewEnabler(View view) {
        this.view = view;
    }

    /**
     * sets both view clickable and enabled to true
     */
    @Override
    public final void run() {
        view.setClickable(true);
        view.setEnabled(true);
    }
}
