package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Dismisses the dialog only for the OK button. Other button ids leave it open.
 */
public final class OkDismissCallbackAlt implements DialogButtonCallback {
        @Override
        public void onButtonClick(int btnId, Dialog dialog)
        {
            if (btnId == R.id.okButton) {
                dialog.dismiss();
            }
        }
    }
