/*
 * Click listener that dismisses the bottom sheet dialog passed to its constructor, whatever view
 * triggered it.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class DialogDismissClickListener implements View.OnClickListener {
    private BottomSheetDialog dialog;

    DialogDismissClickListener(BottomSheetDialog sheetDialog) {
        this.dialog = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
