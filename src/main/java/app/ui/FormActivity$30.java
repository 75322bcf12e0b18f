/*
 * Touch listener for the birth-date field. On finger release it makes the field unfocusable and
 * opens the standard birth-date dialog, or calls FormActivity.access$3000 when useCustomDatePicker
 * is set. It then passes the field and activity to a static read method found by reflection.
 */
package app.ui;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$30 implements View.OnTouchListener {
    private FormActivity activity;
    FormActivity$30(FormActivity formActivity) {
        this.activity = formActivity;
    }

    /**
     * On ACTION_UP, this opens a birth-date picker instead of letting the field take keyboard
     * focus.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Turning focus off first keeps this tap from focusing the field and showing the
                // keyboard over the picker. The FormActivity$14 focus listener restores touch-mode
                // focus later.
                this.activity.dateOfBirthField.setFocusable(false);
                // useCustomDatePicker picks exactly one of the two pickers per release; the
                // reflective call below runs in both cases.
                if (!this.activity.useCustomDatePicker) {
                    this.activity.showDialog(R.id.dateOfBirth);
                } else {
                    FormActivity.access$3000(this.activity);
                }
                EditText text = this.activity.dateOfBirthField;
                FormActivity current = this.activity;
                try {
                    // Arguments follow the (View, Context) signature passed to getMethod: the
                    // EditText first, then the activity.
                    Object[] args = new Object[2];
                    args[1] = current;
                    args[0] = text;
                    int classIndex = TextUtils.getCapsMode("", 0, 0) + 5;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ClassResolver.resolve(classIndex,
                            47 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1
                            : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
                            .getMethod("read", View.class, Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the invoked method's exception
                    // propagates; if there is no cause, the original throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // false keeps the event unconsumed for every action, so the field's normal touch
            // handling still runs.
            return false;
        } catch (Throwable t) {
            // Lets checked throwables leave onTouch without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased, so this throws t itself; the return type only supports the throw
     * rethrow(t) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
