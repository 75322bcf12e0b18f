package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the app's fragments; embedded in a container it shows inline, else as a dialog.
 */
public abstract class BaseFragment extends DialogFragment {

    /** Called when the fragment becomes visible again; fragments that show changing state redraw it here. */
    protected void refreshViews() {
    }
}
