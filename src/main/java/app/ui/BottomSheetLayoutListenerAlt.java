/*
 * Fixed-height variant of the bottom sheet layout listener. On each layout pass, it sets the
 * design_bottom_sheet frame and the peek height to 60% of screen height, clears the frame's
 * background, and stores its behavior in slot 0 of the shared array, where SheetStateCallback
 * reads it to expand the sheet on drag.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

final class BottomSheetLayoutListenerAlt implements ViewTreeObserver.OnGlobalLayoutListener {
    private BottomSheetDialog dialog;
    final BottomSheetBehavior[] behaviors;

    BottomSheetLayoutListenerAlt(BottomSheetDialog sheetDialog, BottomSheetBehavior[] bottomSheetBehaviors) {
        this.dialog = sheetDialog;
        this.behaviors = bottomSheetBehaviors;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Screen height comes from the activity's static context; for example, 60% of 2000 px is
        // 1200 px, and the cast truncates any fraction.
        int sheetHeight = (int) (((double) DisplayUtils.ScreenSize.from(PaymentActivity.context).height) * 0.6d);
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        frameLayout.getLayoutParams().height = sheetHeight;
        frameLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.behaviors[0] = BottomSheetBehavior.from(frameLayout);
        this.behaviors[0].setPeekHeight(sheetHeight);
        this.behaviors[0].setBottomSheetCallback(new SheetStateCallback(this));
    }
}
