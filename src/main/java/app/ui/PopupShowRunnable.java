/*
 * Shows the host's popup window across the top of the screen, then either fades its view in from
 * transparent or makes it fully visible at once. The fade's animator is stored in the host, and
 * PopupFadeListener clears it when the fade ends.
 */
package app.ui;

class PopupShowRunnable implements java.lang.Runnable {
    final PopupHost outer;

    PopupShowRunnable(final PopupHost outer) {
        this.outer = outer;
    }

    @java.lang.Override
    public void run() {
        outer.popupWindow.showAtLocation(outer.popupView, android.view.Gravity.TOP | android.view.Gravity.FILL_HORIZONTAL,
                0, 0);
        // Called before any new animator is assigned to fadeAnimator below.
        outer.endFadeAnimation();
        if (outer.shouldFade()) {
            // Fade in
            outer.popupView.setAlpha(0.f);
            outer.fadeAnimator = androidx.core.view.ViewCompat.animate(outer.popupView)
                    .alpha(1.f);
            outer.fadeAnimator.setListener(new PopupFadeListener(PopupShowRunnable.this));
        } else {
            outer.popupView.setAlpha(1.f);
            outer.popupView.setVisibility(android.view.View.VISIBLE);
        }
    }
}
