package app.ui;

import android.view.View;

/**
 * The check-in page of the home pager. While inactive (its data being refreshed) its view
 * takes no input.
 */
public class CheckInScreen extends PageFragment {
    View containerView;
    boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
        if (containerView != null) {
            containerView.setEnabled(active);
        }
    }
}
