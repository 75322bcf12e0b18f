/*
 * Touch listener for the anniversary-date field. On finger release it makes the field unfocusable,
 * opens the anniversary dialog, and passes the field and activity to a static read method found by
 * reflection.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$27 implements View.OnTouchListener {
    private FormActivity activity;
    FormActivity$27(FormActivity formActivity) {
        this.activity = formActivity;
    }

    /**
     * On ACTION_UP, this opens the anniversary picker instead of letting the field take
     * keyboard focus.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Dropping focusability before the dialog opens keeps this tap from focusing the
                // field and raising the keyboard. FormActivity$14 turns touch-mode focus back on
                // when another field gains focus.
                this.activity.anniversaryDateField.setFocusable(false);
                this.activity.showDialog(R.id.anniversaryDate);
                EditText text = this.activity.anniversaryDateField;
                FormActivity current = this.activity;
                try {
                    // Argument order (View, Context) matches the getMethod signature: the EditText
                    // is the View and the activity is the Context.
                    Object[] args = new Object[2];
                    args[1] = current;
                    args[0] = text;
                    ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", ""),
                            android.os.Process.getGidForName("") + 48,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("read", View.class, Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // InvocationTargetException is unwrapped so the target's exception surfaces;
                    // without a cause the original throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Returning false leaves every event unconsumed, so the view's own touch handling
            // still runs, including for ACTION_DOWN and ACTION_MOVE.
            return false;
        } catch (Throwable t) {
            // Rethrows without wrapping, since onTouch declares no checked exceptions.
            throw rethrow(t);
        }
    }

    /**
     * Generic erasure makes the cast a no-op, so t is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
