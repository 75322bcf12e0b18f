/*
 * Handles a tap on the printed-card-number form by reading the field, checking the number, and
 * then either starting a background card lookup on the activity or showing a message through a
 * `read(Activity, String, boolean)` method called by reflection. The check uses a
 * `CardNumberChecker` read from the static field `setMenu` of a class loaded by
 * `ReflectionLoader`. The static counters `flowCounter` and `flowIndex` change on each tap, and
 * their parity picks which of two branches runs the check. Errors from the reflective calls are
 * unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class CardNumberClickListener implements View.OnClickListener {
    /**
     * Static, so these are shared by every listener instance. The `% 128` updates keep them in
     * 0..127.
     */
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    private static byte decodeKey = -105;
    /**
     * Gives access to the form's views and to the `lookupTask` field, which holds at most one
     * running lookup.
     */
    private SupportActivity activity;

    CardNumberClickListener(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            EditText editText = (EditText) this.activity.findViewById(R.id.printedCardNumber);
            String decoded = decode("pqOk").intern();
            String cardNumber = editText.getText().toString();
            // A blank decoded constant skips all checking and leads to the required-field message
            // below.
            if (decoded.trim().length() != 0) {
                // Worked example for the first tap: 0 + 113 = 113, so `flowIndex` is 113.
                int nextIndex = flowCounter + 113;
                flowIndex = nextIndex % 128;
                int parity = nextIndex % 2;
                // A blank or whitespace-only card number falls through to the required-field
                // message.
                if ((cardNumber.trim().length() != 0 ? 1 : 0) == 1) {
                    // Continuing the example: 113 + 117 = 230, so `flowCounter` becomes 102. Since
                    // 230 is even, the `else` branch runs the check.
                    int nextCounter = flowIndex + 117;
                    flowCounter = nextCounter % 128;
                    // Leaving this block starts the card lookup; falling through reports the invalid card.
                    checkCard: {
                        if (nextCounter % 2 != 0) {
                            int loaderArg = 4 - MotionEvent.axisFromString("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            float maxVolume1 = AudioTrack.getMaxVolume();
                            // Gets the checker from the static field `setMenu` and asks it whether
                            // the typed number is valid for this activity.
                            boolean valid = ((CardNumberChecker) ((Class) ReflectionLoader.loadClass(loaderArg,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                                    (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1)))
                                    .getField("setMenu").get(null)).isCardNumberValid(this.activity, cardNumber);
                            int proceed;
                            try {
                                int length = ((Object[]) null).length;
                                proceed = !valid ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (proceed != 1) {
                                break checkCard;
                            }
                        } else {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // When the checker accepts the number, the code breaks out of
                            // `checkCard` to start the lookup. A rejected number continues to the
                            // error message.
                            if ((!((CardNumberChecker) ((Class) ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 5,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1))).getField("setMenu").get(null))
                                    .isCardNumberValid(this.activity, cardNumber) ? 1 : 0) == 0) {
                                break checkCard;
                            }
                        }
                        // Only a rejected number reaches this point. It is reported with a fixed
                        // message and `false` as the third argument.
                        SupportActivity supportActivity = this.activity;
                        try {
                            Object[] args = new Object[]{supportActivity, "Unable to get card", false};
                            ((Class) ReflectionLoader.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                    46 - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable th) {
                            // `invoke` wraps errors thrown by the called method, so the cause is
                            // rethrown. A lookup failure such as a missing method has no cause and
                            // is rethrown as is.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            } else
                                throw cause;
                        }
                        int afterError = flowIndex + 81;
                        flowCounter = afterError % 128;
                        if ((afterError % 2 != 0 ? 84 : 82) != 82) {
                            try {
                                ((CardNumberClickListener) null).baseHashCode();
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Returning here keeps a rejected number from starting a lookup.
                        return;
                    }
                    // A tap while `lookupTask` is still set does nothing, so repeated taps don't
                    // start parallel lookups.
                    if (this.activity.lookupTask == null) {
                        SupportActivity supportActivity = this.activity;
                        // Runs the lookup as an inner task of the activity with no string
                        // arguments and stores it so the check above can see it.
                        supportActivity.lookupTask = supportActivity.new CardLookupTask(cardNumber).execute(new String[0]);
                    }
                    return;
                }
            }
            SupportActivity supportActivity = this.activity;
            // Builds the message from the field's label followed by the required-field suffix.
            String message = new StringBuilder()
                    .append(this.activity.getString(R.string.printedCardNumber_label))
                    .append(this.activity.getString(R.string.required_field_suffix))
                    .toString();
            try {
                Object[] args = new Object[]{supportActivity, message, false};
                ((Class) ReflectionLoader.loadClass(5 - View.MeasureSpec.getSize(0), (android.os.Process.myTid() >> 22) + 47,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                } else
                    throw cause;
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective calls leave `onClick`, which cannot
            // declare them.
            throw sneakyThrow(undeclared);
        }
    }

    /* Base64-decodes the input, reverses the bytes and XORs each with the key. */
    private String decode(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            // Index `i` reads from the opposite end. For a 3-byte input, output byte 0 is input
            // byte 2 XOR the key.
            bArr[i] = (byte) ((decode[(decode.length - i) + -1]) ^ decodeKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable propagates unchanged.
        // The return type only lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash from `Object`.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
