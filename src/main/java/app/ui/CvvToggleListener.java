/*
 * Toggles whether the CVV entry is shown as plain digits or masked each time the eye button is
 * clicked, keeping the views and the current state in static fields of classes looked up through
 * ClassResolver.resolve. The stored state string picks the branch: "eyeclosed" leads to the reveal
 * path, and any other value leads to the masking path. Each path swaps the eye image, tags the
 * icon view with the new state, copies that tag back into the state field for the next click,
 * changes the field's transformation method, and passes the icon and a localized label to a static
 * write method. Any failure is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Listener used to listen to CVV field's toggle button (eye button)
 * Compatible with click event handlers
 * */
public final class CvvToggleListener implements View.OnClickListener {
    /**
     * Used only to read the label strings from its resources.
     */
    private Activity activity;

    /**
     * Constructor for CVV toggle listener.
     *
     * @param activity The activity with which this listener is associated.
     */
    public CvvToggleListener(final Activity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view passed in is not used; every step acts on the statically held views.
     */
    @Override
    public void onClick(final View v) {
        // Every checked exception from reflection or from the called code is caught by the outer
        // handler and rethrown without wrapping.
        try {
            // The eye icon, the CVV field and the saved state are static fields of resolved classes.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The state is tested by calling equals on the field value, so a null state throws a
            // NullPointerException here instead of choosing a branch; the resolver arguments are
            // built from platform calls and are not kept.
            if (((Class<?>) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 6,
                    TextUtils.lastIndexOf("", '0') + 48,
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                    .getDeclaredField("setTitle").get(null).equals("eyeclosed")) {
                // Show the CVV number.
                float maxVolume = AudioTrack.getMaxVolume();
                ((ImageView) ((Class<?>) ClassResolver.resolve(-16777211 - Color.rgb(0, 0, 0),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getDeclaredField("setForceShowIcon").get(null))
                        .setImageResource(R.drawable.eye_open);
                // The volume reading only feeds the arguments of the next lookup.
                float minVolume = AudioTrack.getMinVolume();
                ((View) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        47 - TextUtils.indexOf("", "", 0, 0),
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getField("setForceShowIcon").get(null)).setTag("eyeopened");
                ((TextView) ((Class<?>) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 5,
                        47 - View.MeasureSpec.getSize(0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                        .getField("Keep").get(null))
                        .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Reading the tag back through String.valueOf gives the state string saved next; a
                // null tag would become the text "null".
                String tag = String.valueOf(((View) ((Class<?>) ClassResolver.resolve(
                        -16777211 - Color.rgb(0, 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getField("setForceShowIcon").get(null)).getTag());
                // Saving the new state into the setTitle field is what makes the following click
                // take the other branch.
                float minVolumeAgain = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 5,
                        (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 47,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getField("setTitle").set(null, tag);
                // The field is fetched again so its cursor can be moved after the display change.
                EditText cvvField = (EditText) ((Class<?>) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 5,
                        47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (-1 - TextUtils.indexOf("", '0', 0)))).getField("Keep").get(null);
                // Places the cursor after the last character, so further typing continues at the
                // end of the digits.
                cvvField.setSelection(cvvField.length());
                ((View) ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5,
                        47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.green(0)))
                        .getField("setForceShowIcon").get(null)).setContentDescription("Show CVV");
                // Fetched as a plain Object because the reflective call below takes its arguments
                // as an Object array.
                Object eyeIcon = ((Class<?>) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 5,
                        Drawable.resolveOpacity(0, 0) + 47, (char) (-1 - android.os.Process.getGidForName(""))))
                        .getField("setForceShowIcon").get(null);
                // While the digits are shown, the label read here is the hide CVV text.
                String label = this.activity.getResources().getString(
                        R.string.ada_label_for_egift_payment_info_screen_hide_cvv_text);
                // Arguments are packed in write's parameter order, View then String, matching the
                // getMethod signature below.
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = eyeIcon;
                    float maxVolumeAgain = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            48 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the called method in
                    // InvocationTargetException, so its cause is unwrapped and rethrown as the
                    // real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    // Lookup errors such as a missing method usually carry no cause and are
                    // rethrown as they are.
                    throw e;
                }

            } else {
                // Hide the CVV number.
                float pointLength = PointF.length(0.0F, 0.0F);
                ((ImageView) ((Class<?>) ClassResolver.resolve((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5,
                        47 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getField("setForceShowIcon").get(null))
                        .setImageResource(R.drawable.eye_close);
                // The masking path mirrors the reveal path step by step, with the opposite image,
                // tag, transformation and label.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((View) ((Class<?>) ClassResolver.resolve(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                        .getField("setForceShowIcon").get(null)).setTag("eyeclosed");
                // The converted value is read only for its sign in the resolver arguments.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // As in the reveal path, the tag just set is read back to become the saved state.
                String tag = String.valueOf(((View) ((Class<?>) ClassResolver.resolve(
                        4 - TextUtils.lastIndexOf("", '0', 0),
                        47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getField("setForceShowIcon").get(null)).getTag());
                ((Class<?>) ClassResolver.resolve(5 - Color.argb(0, 0, 0, 0),
                        47 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (ImageFormat.getBitsPerPixel(0) + 1))).getField("setTitle").set(null, tag);
                ((TextView) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        46 - android.os.Process.getGidForName(""), (char) TextUtils.getOffsetAfter("", 0)))
                        .getField("Keep").get(null))
                        .setTransformationMethod(PasswordTransformationMethod.getInstance());
                // After masking, the field is fetched again to move its cursor.
                EditText cvvField = (EditText) ((Class<?>) ClassResolver.resolve(
                        android.os.Process.getGidForName("") + 6,
                        TextUtils.indexOf("", '0') + 48, (char) Color.green(0))).getField("Keep").get(null);
                // Same cursor placement as in the reveal path.
                cvvField.setSelection(cvvField.length());
                ((View) ((Class<?>) ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0),
                        46 - (byte) KeyEvent.getModifierMetaStateMask(), (char) Color.argb(0, 0, 0, 0)))
                        .getField("setForceShowIcon").get(null)).setContentDescription("Hide CVV");
                // Only its sign is used, inside the lookup arguments for the icon.
                float complexValue = TypedValue.complexToFloat(0);
                Object eyeIcon = ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 5,
                        47 - TextUtils.getTrimmedLength(""),
                        (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                        .getField("setForceShowIcon").get(null);
                // While the digits are masked, the label read here is the show CVV text.
                String label = this.activity.getResources().getString(
                        R.string.ada_label_for_egift_payment_info_screen_show_cvv_text);
                // Same reflective call and unwrapping as in the reveal path, now with the show
                // label.
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = eyeIcon;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 5,
                            ExpandableListView.getPackedPositionType(0L) + 47,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw in front lets the compiler see that this
            // handler always ends abruptly.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so the original Throwable, checked or
     * not, is thrown as is, while callers infer T as RuntimeException and need no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
