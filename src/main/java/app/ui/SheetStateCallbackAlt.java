package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * On state value 1, calls RemoteActionCompatParcelizer(3) on the layout listener's current
 * behavior; other values are ignored.
 */
final class SheetStateCallbackAlt extends BottomSheetBehavior.BottomSheetCallback {
    private SheetLayoutListener layoutListener;

    SheetStateCallbackAlt(SheetLayoutListener sheetLayoutListener) {
        this.layoutListener = sheetLayoutListener;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(android.view.View sheet, int i) {
        if (i == 1) {
            this.layoutListener.behaviors[0].setState(3);
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(android.view.View sheet, float offset) {
    }
}
