/*
 * Animation callbacks for the popup's fade-in, acting on the host reached through the
 * PopupShowRunnable that created this listener.
 */
package app.ui;

import android.view.View;

class PopupFadeListener extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    final PopupShowRunnable popupShow;

    PopupFadeListener(final PopupShowRunnable popupShow) {
        this.popupShow = popupShow;
    }

    @Override
    public void onAnimationStart(final View view) {
        // The view is made visible as the fade starts, since the fade begins from alpha 0.
        popupShow.outer.popupView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(final View view) {
        popupShow.outer.popupView.setAlpha(1.f);
        // Detaching the listener and nulling fadeAnimator mark the host as having no fade in
        // progress.
        popupShow.outer.fadeAnimator.setListener(null);
        popupShow.outer.fadeAnimator = null;
    }
}
