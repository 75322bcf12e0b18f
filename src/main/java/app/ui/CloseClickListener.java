/*
 * Dismisses its bottom sheet when clicked; BottomSheetPresenter attaches it to the close icon,
 * which is the sheet's only dismiss path.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class CloseClickListener implements View.OnClickListener {
    private BottomSheetDialog dialog;

    CloseClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

}
