/*
 * Listens to the proximity seek bar in the filter alert. Each progress change resets the
 * activity's filters, scales the value as a percentage of the activity's maxMiles, stores the
 * whole miles as the max distance and as selectedMiles, and shows the range in the proximityValue
 * label. Starting a touch passes the seek bar and a description string to a static write method of
 * a class obtained through ReflectionLoader.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ReflectionLoader;
import app.ui.ValueSeekBar;

final class NewOrderActivity$15 implements ValueSeekBar.ProgressChangeListener {
    private NewOrderActivity activity;
    private TextView proximityValue;
    private ValueSeekBar proximitySeekBar;

    NewOrderActivity$15(NewOrderActivity newOrderActivity, TextView textView, ValueSeekBar valueSeekBar) {
        this.activity = newOrderActivity;
        this.proximityValue = textView;
        this.proximitySeekBar = valueSeekBar;
    }

    @Override
    public final void onProgressChanged(int value, boolean fromUser) {
        // Filters are reset before the new distance is applied, on every change, whether or not it
        // came from the user.
        NewOrderActivity.resetFilters(this.activity);
        // The int cast truncates toward zero; e.g. value 37 with maxMiles 50 gives 18.5, stored
        // and shown as 18.
        int miles = (int) ((((float) value) / 100.0f) * ((float) this.activity.maxMiles));
        NewOrderActivity.setMaxDistance(this.activity, String.valueOf(miles));
        NewOrderActivity newOrderActivity = this.activity;
        newOrderActivity.selectedMiles = String.valueOf(miles);
        TextView textView = this.proximityValue;
        StringBuilder label = new StringBuilder();
        label.append("(Selected ");
        // The lower bound is a resource integer, independent of value; the upper bound is the
        // computed miles, e.g. "(Selected N - 18 miles)".
        label.append(this.activity.getResources().getInteger(R.integer.new_order_filter_alert_minimum_miles_value));
        label.append(" - ");
        label.append(String.valueOf(miles));
        label.append(" miles)");
        textView.setText(label.toString());
    }

    @Override
    public final void onStartTrackingTouch(ValueSeekBar seekBar) {
        try {
            ValueSeekBar valueSeekBar = this.proximitySeekBar;
            // The text is "0", then the miles resource string, then the literal "Adjustable", with
            // no separators between them.
            String description = new StringBuilder().append(0)
                    .append(this.activity.getResources().getString(R.string.new_order_filter_alert_miles_text))
                    .append("Adjustable").toString();
            // Passes the seek bar and its text to a static write(View, String) of a reflectively loaded class
            try {
                Object[] args = new Object[2];
                args[1] = description;
                args[0] = valueSeekBar;
                ((Class) ReflectionLoader.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, (char) View.getDefaultSize(0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the cause set by Method.invoke so the exception thrown inside write
                // propagates, via rethrow, out of this listener.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onStopTrackingTouch(ValueSeekBar seekBar) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
