package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Host of a popup shown across the top of the window (as the action-mode bar is): the popup
 * window, the view it shows, and the fade-in animation that PopupShowRunnable starts.
 */
class PopupHost {
    PopupWindow popupWindow;
    View popupView;
    /** The content the popup is shown over; a fade only makes sense once it is laid out. */
    ViewGroup contentParent;
    ViewPropertyAnimatorCompat fadeAnimator;

    /** Ends a running fade, so a new show starts from a known alpha. */
    void endFadeAnimation() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }

    /** The popup fades in only over content that is already laid out. */
    boolean shouldFade() {
        return contentParent != null && ViewCompat.isLaidOut(contentParent);
    }
}
