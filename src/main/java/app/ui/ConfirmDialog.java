package app.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet that holds a confirmation view (redeem a reward, pay in store).
 */
public class ConfirmDialog extends BottomSheetDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }
}
