/*
 * Validates the custom gift card amount as the user types. onTextChanged parses the text into the
 * activity's customAmount and checks it against the optional minAmount and maxAmount strings. It
 * then either disables the apply button and shows a range message, or enables the button and hides
 * the message. afterTextChanged then passes customAmountLayout, together with either a range
 * placeholder or the typed text, to a write(View, String) method reached through ClassResolver.
 */
package app.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class GiftCardCreateActivity$10 implements TextWatcher {
    private GiftCardCreateActivity activity;

    GiftCardCreateActivity$10(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        try {
            // Empty text skips parsing and ends below with the button enabled and the error
            // hidden; the apply click handler deals with an empty field itself.
            if (text.length() > 0) {
                try {
                    activity.customAmount = Double.parseDouble(text.toString());
                    // Each bound applies only when it is non-null, and it is parsed from its
                    // string on every change. The comparisons are negated, so NaN also counts as
                    // out of range when a bound exists. Example with bounds "5" and "500": "2"
                    // fails 2 >= 5 and disables the button, while "50" passes both checks.
                    if (activity.minAmount != null && !(activity.customAmount >= Double.parseDouble(activity.minAmount))
                            || activity.maxAmount != null && !(activity.customAmount <= Double.parseDouble(activity.maxAmount))) {
                        activity.amountApplyButton.setEnabled(false);
                        activity.amountErrorText.setVisibility(View.VISIBLE);
                        // A missing bound is shown as "0" in the message.
                        activity.amountErrorText.setText(activity.getResources().getString(R.string.e_gift_card_price_popup_currency_from_to, activity.minAmount != null ? activity.minAmount : "0", activity.maxAmount != null ? activity.maxAmount : "0"));
                        TextView errorText = activity.amountErrorText;
                        String description = activity.amountErrorText.getText().toString();
                        // Passes the error view and its new text to the static write method of the
                        // class that ClassResolver.resolve returns; the return then skips the
                        // enable-and-hide steps.
                        try {
                            Object[] args = new Object[2];
                            args[1] = description;
                            args[0] = errorText;
                            int first = View.getDefaultSize(0, 0) + 5;
                            int second = Color.green(0) + 47;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassResolver.resolve(first, second,
                                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            // invoke wraps exceptions thrown by write, so the cause is rethrown to
                            // surface the original; lookup failures have no cause and are rethrown
                            // as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    activity.amountApplyButton.setEnabled(true);
                    activity.amountErrorText.setVisibility(View.GONE);
                    return;
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as ".", is treated like an empty field below;
                    // the apply button then shows the range message.
                    e.printStackTrace();
                }
            }
            activity.amountApplyButton.setEnabled(true);
            activity.amountErrorText.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            // TextWatcher methods declare no checked exceptions, so sneakyThrow rethrows the
            // Throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            // Reads the field itself rather than the editable argument; Android calls this after
            // onTextChanged, so validation has already run.
            if (activity.customAmountInput.getText().toString().length() == 0) {
                AccessibilityHUDRelativeLayoutProxy amountLayout = activity.customAmountLayout;
                String placeholder = activity.getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_placeholder_text, activity.minAmount, activity.maxAmount);
                try {
                    Object[] args = new Object[2];
                    args[1] = placeholder;
                    args[0] = amountLayout;
                    ((Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                            (char) (TextUtils.lastIndexOf("", '0') + 1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A non-empty field passes the raw typed text, valid or not.
            AccessibilityHUDRelativeLayoutProxy amountLayout = activity.customAmountLayout;
            String amount = activity.customAmountInput.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = amount;
                args[0] = amountLayout;
                ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                        MotionEvent.axisFromString("") + 48, (char) Color.red(0)))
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

    /**
     * The cast is erased at runtime, so the Throwable is thrown unchanged; the return type only
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
