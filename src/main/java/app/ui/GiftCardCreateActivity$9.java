/*
 * Confirms the delivery date chosen in the date picker dialog. It closes the dialog, builds
 * deliveryDate from the picker's day, month and year, and formats it as full month name, two-digit
 * day and four-digit year. The formatted date is shown in deliveryDateText. The apply button and
 * the date text each get a label plus the date, passed to write(View, String) through
 * ClassResolver.
 */
package app.ui;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class GiftCardCreateActivity$9 implements View.OnClickListener {
    private GiftCardCreateActivity activity;

    GiftCardCreateActivity$9(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.datePickerDialog.dismiss();
            int day = activity.deliveryDatePicker.getDayOfMonth();
            int month = activity.deliveryDatePicker.getMonth();
            int year = activity.deliveryDatePicker.getYear();
            // A fresh Calendar starts at the current moment, so only the date fields change and
            // the time of day stays as it was at the click.
            activity.deliveryDate = Calendar.getInstance();
            // Fields 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR; DatePicker months are
            // zero-based like Calendar's, so the month is passed unchanged.
            activity.deliveryDate.set(5, day);
            activity.deliveryDate.set(2, month);
            activity.deliveryDate.set(1, year);
            // SimpleDateFormat without a locale uses the device's default, so the month name
            // follows the device language.
            String formattedDate = new SimpleDateFormat("MMMM dd, yyyy").format(activity.deliveryDate.getTime());
            TextView applyButton = activity.dateApplyButton;
            String applyDescription = activity.getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + formattedDate;
            // Wrapped failures from write are rethrown as their cause, and sneakyThrow below lets
            // any Throwable leave onClick unchanged.
            try {
                Object[] args = new Object[2];
                args[1] = applyDescription;
                args[0] = applyButton;
                int first = 4 - ImageFormat.getBitsPerPixel(0);
                int second = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(first, second,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            activity.deliveryDateText.setText(formattedDate);
            TextView dateText = activity.deliveryDateText;
            String dateDescription = activity.getResources().getString(R.string.ada_label_for_egift_create_card_selected_delivery_date) + " " + formattedDate;
            try {
                Object[] args = new Object[2];
                args[1] = dateDescription;
                args[0] = dateText;
                ((Class) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0, 0),
                        (byte) KeyEvent.getModifierMetaStateMask() + 48, (char) KeyEvent.keyCodeFromString("")))
                        .getMethod("write", View.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
