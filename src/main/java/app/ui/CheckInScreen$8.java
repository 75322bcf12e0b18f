/*
 * Handles the buttons of a yes/no confirmation dialog. Both buttons set "dialog_Shown" to true in
 * the private "PREFERENCE" preferences. They then store "gcm_checkbox_mode" as the string "true"
 * or "false" through a static IconCompatParcelizer method looked up by name. The dialog is
 * dismissed for any view id, including ids that match neither button, unless the store throws
 * first.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class CheckInScreen$8 implements DialogButtonCallback {
    private CheckInScreen screen;

    CheckInScreen$8(CheckInScreen checkInScreen) {
        this.screen = checkInScreen;
    }

    @Override
    public final void onButtonClick(int viewId, Dialog confirmDialog) {
        try {
            if (viewId == R.id.confirm_yes_btn) {
                // apply writes in the background, so the flag is visible in memory at once but may
                // not yet be on disk.
                this.screen.getActivity().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                FragmentActivity activity = this.screen.getActivity();
                try {
                    Object[] args = new Object[3];
                    // The mode is stored as the string "true", not as a boolean.
                    args[2] = "true";
                    args[1] = "gcm_checkbox_mode";
                    args[0] = activity;
                    ((Class<?>) ClassRegistry.lookup(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            TextUtils.indexOf("", '0', 0, 0) + 48, (char) TextUtils.getOffsetBefore("", 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (viewId == R.id.confirm_no_btn) {
                // This branch records the same shown flag as the yes branch, so either answer
                // suppresses the dialog state equally.
                this.screen.getActivity().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                FragmentActivity activity = this.screen.getActivity();
                try {
                    Object[] args = new Object[3];
                    args[2] = "false";
                    args[1] = "gcm_checkbox_mode";
                    args[0] = activity;
                    // getTrimmedLength("") is 0, so second is 47. The length of vector (0, 0) is
                    // 0, so the char argument is 0.
                    int first = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                    int second = TextUtils.getTrimmedLength("") + 47;
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassRegistry.lookup(first, second, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached after either branch, or directly for other ids. A failing store skips the
            // dismissal because the exception propagates first.
            confirmDialog.dismiss();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates undeclared.
        throw (T) thrown;
    }
}
