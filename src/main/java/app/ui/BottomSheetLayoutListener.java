/*
 * On each global layout pass, sizes the dialog's design_bottom_sheet frame to a share of screen
 * height that grows with the size of the item list. It also makes the frame's background
 * transparent and stores its BottomSheetBehavior in slot 0 of the shared array. The behavior gets
 * a callback that sets the sheet back to expanded whenever the user starts dragging it.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ArrayList items;
    private PaymentActivity owner;
    private BottomSheetDialog dialog;
    /**
     * One-element array shared with the creator, so the behavior found during layout is visible
     * outside this listener; the callback reads slot 0 at the time it is called.
     */
    final BottomSheetBehavior[] behaviors;

    BottomSheetLayoutListener(PaymentActivity activity, ArrayList arrayList, BottomSheetDialog sheetDialog, BottomSheetBehavior[] bottomSheetBehaviors) {
        this.owner = activity;
        this.items = arrayList;
        this.dialog = sheetDialog;
        this.behaviors = bottomSheetBehaviors;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int screenHeight = DisplayUtils.ScreenSize.from(this.owner).height;
        int i;
        // The sheet grows with the number of items, up to six.
        if (this.items.size() == 1) {
            // Each added item adds 6% of screen height: for a 2000 px screen, one item gives 600
            // px and three give 840 px; the cast drops fractions.
            i = (int) (((double) screenHeight) * 0.3d);
        } else if (this.items.size() == 2) {
            i = (int) (((double) screenHeight) * 0.36d);
        } else if (this.items.size() == 3) {
            i = (int) (((double) screenHeight) * 0.42d);
        } else if (this.items.size() == 4) {
            i = (int) (((double) screenHeight) * 0.48d);
        } else if (this.items.size() == 5) {
            i = (int) (((double) screenHeight) * 0.54d);
        } else if (this.items.size() >= 6) {
            i = (int) (((double) screenHeight) * 0.6d);
        } else {
            // Zero items give a height of 0.
            i = 0;
        }
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        frameLayout.getLayoutParams().height = i;
        frameLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        this.behaviors[0] = BottomSheetBehavior.from(frameLayout);
        this.behaviors[0].setPeekHeight(i);
        this.behaviors[0].setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
            public final void onStateChanged(android.view.View sheet, int i) {
                // 1 is STATE_DRAGGING and 3 is STATE_EXPANDED, so a drag is answered by expanding
                // the sheet.
                if (i == 1) {
                    BottomSheetLayoutListener.this.behaviors[0].setState(3);
                }
            }

            @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
            public final void onSlide(android.view.View sheet, float offset) {
            }
        });
    }
}
