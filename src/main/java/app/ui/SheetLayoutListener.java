/*
 * On each layout pass, sizes the dialog's design_bottom_sheet frame and peek height to 32% of
 * screen height, measured through the fragment's host context. It then clears the frame's
 * background and stores its behavior in slot 0 of the shared array. SheetStateCallbackAlt reads
 * that slot to expand the sheet when it is dragged.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

final class SheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private PaymentActivity.SheetFragment fragment;
    private BottomSheetDialog dialog;
    final BottomSheetBehavior[] behaviors;

    SheetLayoutListener(PaymentActivity.SheetFragment sheetFragment, BottomSheetDialog sheetDialog, BottomSheetBehavior[] bottomSheetBehaviors) {
        this.fragment = sheetFragment;
        this.dialog = sheetDialog;
        this.behaviors = bottomSheetBehaviors;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // For a 2000 px screen this gives 640 px; the cast drops any fraction.
        int sheetHeight = (int) (((double) DisplayUtils.ScreenSize.from(this.fragment.getHostContext()).height) * 0.32d);
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        frameLayout.getLayoutParams().height = sheetHeight;
        frameLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.behaviors[0] = BottomSheetBehavior.from(frameLayout);
        this.behaviors[0].setPeekHeight(sheetHeight);
        this.behaviors[0].setBottomSheetCallback(new SheetStateCallbackAlt(this));
    }
}
