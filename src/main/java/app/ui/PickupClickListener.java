package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

/**
 * Click handler for the pickup-time control. It stores a value through a class resolved at
 * runtime, then opens the activity's pickup-time dialog.
 */
final class PickupClickListener implements View.OnClickListener {

    private CateringDetailsActivity activity;

    PickupClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            Context context = activity.getApplicationContext();
            try {
                // Resolves the target class at runtime and invokes its static "write" method
                Object[] args = new Object[3];
                // The order matches the getMethod signature (Context, String, int). The boxed 1 is
                // unboxed to int by invoke.
                args[2] = 1;
                args[1] = "pickuptimevalue";
                args[0] = context;
                ((Class) ClassResolver.resolve(4 - (byte) KeyEvent.getModifierMetaStateMask(), 47 - Color.red(0),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("write", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the method's own exception, so the cause is rethrown instead. A
                // throwable without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only if the write call returned normally. Any failure skips showing the
            // dialog.
            activity.pickupTimePicker.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it. The declared return type only
     * lets callers write "throw sneakyThrow(...)"; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
