package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Reacts to state value 1 by calling RemoteActionCompatParcelizer(3) on the behavior the layout
 * listener holds at that moment.
 */
final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    private BottomSheetLayoutListenerAlt layoutListener;

    SheetStateCallback(BottomSheetLayoutListenerAlt bottomSheetLayoutListenerAlt) {
        this.layoutListener = bottomSheetLayoutListenerAlt;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(android.view.View sheet, int i) {
        // Other state values are ignored.
        if (i == 1) {
            this.layoutListener.behaviors[0].setState(3);
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(android.view.View sheet, float offset) {
    }
}
