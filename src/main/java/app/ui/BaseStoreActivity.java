package app.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the ordering and store screens.
 */
public abstract class BaseStoreActivity extends FragmentActivity {

    /** Height of the display in pixels. */
    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
