package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Yes stores "fromfb" TRUE and opens LoginActivity. No stores FALSE and opens
 * FormActivity. Any button id dismisses the dialog.
 */
final class SigninConfirmDialogListener implements DialogButtonCallback {

    private SigninActivity activity;

    SigninConfirmDialogListener(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        try {
            if (buttonId == R.id.confirm_yes_btn) {
                Context context = activity.getApplicationContext();
                try {
                    // The flag is written before the activity starts; if the write throws, no
                    // activity is started.
                    Object[] args = {context, "fromfb", Boolean.TRUE};
                    ((Class<?>) ClassLocator.write(Color.rgb(0, 0, 0) + 16777221,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                            (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                activity.startActivity(new Intent(this.activity, LoginActivity.class));
            } else if (buttonId == R.id.confirm_no_btn) {
                Context context = activity.getApplicationContext();
                try {
                    // The flag is written first; if the write throws, the intent below is never
                    // sent.
                    Object[] args = {context, "fromfb", Boolean.FALSE};
                    ((Class<?>) ClassLocator.write(ImageFormat.getBitsPerPixel(0) + 6, 47 - View.MeasureSpec.getMode(0),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent intent = new Intent(this.activity, FormActivity.class);
                // ISFB is always set on this path.
                intent.putExtra("ISFB", true);
                // "Add card" is added only when R.bool.is_plastic_card_enabled is false.
                if(!activity.getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                    intent.putExtra("Add card", true);
                }
                this.activity.startActivity(intent);
            }

            // Dismissal runs for every button id, including unknown ones, but is skipped if a
            // reflective call above throws.
            dialog.dismiss();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
