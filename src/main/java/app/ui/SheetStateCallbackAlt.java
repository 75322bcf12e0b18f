/*
 * Attached by SheetLayoutListener, it holds that listener instead of a behavior, so each drag is
 * answered through the behavior stored in the listener's array at that moment, even after a later
 * layout pass has replaced it.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * On STATE_DRAGGING, calls setState(STATE_EXPANDED) on the layout listener's current
 * behavior; other values are ignored.
 */
final class SheetStateCallbackAlt extends BottomSheetBehavior.BottomSheetCallback {
    private SheetLayoutListener layoutListener;

    SheetStateCallbackAlt(SheetLayoutListener sheetLayoutListener) {
        this.layoutListener = sheetLayoutListener;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(android.view.View sheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            this.layoutListener.behaviors[0].setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Slide offsets are not used.
     */
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(android.view.View sheet, float offset) {
    }
}
