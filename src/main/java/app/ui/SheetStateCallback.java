/*
 * Callback attached by BottomSheetLayoutListenerAlt. It keeps a reference to that listener rather
 * than to a behavior, reading slot 0 on every call, so it acts on whichever behavior the listener
 * last stored during layout.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Reacts to STATE_DRAGGING by calling setState(STATE_EXPANDED) on the behavior the layout
 * listener holds at that moment.
 */
final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    private BottomSheetLayoutListenerAlt layoutListener;

    SheetStateCallback(BottomSheetLayoutListenerAlt bottomSheetLayoutListenerAlt) {
        this.layoutListener = bottomSheetLayoutListenerAlt;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(android.view.View sheet, int newState) {
        // Settling, hidden and all other states are left alone.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            this.layoutListener.behaviors[0].setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(android.view.View sheet, float offset) {
    }
}
