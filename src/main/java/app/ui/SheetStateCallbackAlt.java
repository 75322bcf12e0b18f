package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * On state value 1, calls RemoteActionCompatParcelizer(3) on the layout listener's current
 * behavior; other values are ignored.
 */
final class SheetStateCallbackAlt extends BottomSheetBehavior.write {
    private SheetLayoutListener layoutListener;

    SheetStateCallbackAlt(SheetLayoutListener sheetLayoutListener) {
        this.layoutListener = sheetLayoutListener;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.write
    public final void MediaBrowserCompat$CustomActionResultReceiver(int i) {
        if (i == 1) {
            this.layoutListener.behaviors[0].RemoteActionCompatParcelizer(3);
        }
    }
}
