/*
 * Handles a click that highlights the first of five rating labels on the activity's rating screen.
 * It first gives focus to the first rating image. It then passes each of the five images, with a
 * label and a role string, to a static method found by reflection. Next it updates the images,
 * label sizes, typefaces and colors so that the first label stands out, and enables the submit
 * button. Last, it records a true low-rating flag and a false high-rating flag through another
 * reflective static call, and any failure along the way leaves onClick as an unchecked throw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ShowRatingClickListener implements View.OnClickListener {

    /**
     * Activity whose rating images, labels, text size and submit button this listener reads and
     * changes on each click.
     */
    private PopdeemLoginActivity activity;
    /**
     * Text size given to the four labels that are not highlighted; the highlighted label uses the
     * activity's selectedTextSize instead.
     */
    private float smallTextSize;

    /**
     * Only stores both values; nothing is read from the activity until a click arrives.
     */
    ShowRatingClickListener(PopdeemLoginActivity popdeemLoginActivity, float smallTextSizeLocal) {
        activity = popdeemLoginActivity;
        smallTextSize = smallTextSizeLocal;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Making the image focusable in touch mode as well lets requestFocus succeed on a
            // touch screen, where a view that is only focusable would not take focus.
            activity.ratingOne.setFocusable(true);
            activity.ratingOne.setFocusableInTouchMode(true);
            activity.ratingOne.requestFocus();

            // The helper class is resolved at runtime and its static methods are invoked reflectively.
            ImageView ratingOne = activity.ratingOne;
            // Only this first label gets the "Selected" prefix, and only this call passes a single
            // space rather than "button" as the third argument, so the first image is described
            // differently from the other four.
            String ratingOneLabel = "Selected" + activity.getResources().getString(R.string.ada_label_img_rating_one);
            try {
                // Arguments are packed in the order of the looked-up signature (View, String,
                // String, boolean); the false is autoboxed for invoke, which unboxes it for the
                // primitive parameter.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = " ";
                args[1] = ratingOneLabel;
                args[0] = ratingOne;
                // The class comes from ClassDecoder.loadClass with three values computed from
                // framework calls and is cast to Class; the method is found by name and parameter
                // types and invoked with a null receiver, so it must be static.
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassDecoder.loadClass(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        ExpandableListView.getPackedPositionType(0L) + 47,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // error; a throwable with no cause is rethrown as it was caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The other four images go through the same helper with "button" as the role argument
            // and an unprefixed label.
            ImageView ratingTwo = activity.ratingTwo;
            String ratingTwoLabel = activity.getResources().getString(R.string.ada_label_img_rating_two);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingTwoLabel;
                args[0] = ratingTwo;
                int first = KeyEvent.keyCodeFromString("") + 5;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassDecoder.loadClass(first,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView ratingThree = activity.ratingThree;
            String ratingThreeLabel = activity.getResources().getString(R.string.ada_label_img_rating_three);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingThreeLabel;
                args[0] = ratingThree;
                ((Class) ClassDecoder.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        TextUtils.lastIndexOf("", '0', 0) + 48, (char) TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView ratingFour = activity.ratingFour;
            String ratingFourLabel = activity.getResources().getString(R.string.ada_label_img_rating_four);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingFourLabel;
                args[0] = ratingFour;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassDecoder.loadClass(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        47 - Color.green(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Fifth and last image; all five are handed to the helper before any visibility, size
            // or color changes below.
            ImageView ratingFive = activity.ratingFive;
            String ratingFiveLabel = activity.getResources().getString(R.string.ada_label_img_rating_five);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingFiveLabel;
                args[0] = ratingFive;
                ((Class) ClassDecoder.loadClass(4 - MotionEvent.axisFromString(""),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // All five selected images are shown and the unselected ones hidden, whatever rating was chosen before,
            // so a repeated click leaves the same state.
            activity.unselectedOne.setVisibility(View.INVISIBLE);
            activity.ratingOne.setVisibility(View.VISIBLE);
            activity.ratingTwo.setVisibility(View.VISIBLE);
            activity.unselectedTwo.setVisibility(View.INVISIBLE);
            activity.ratingThree.setVisibility(View.VISIBLE);
            activity.unselectedThree.setVisibility(View.INVISIBLE);
            activity.ratingFour.setVisibility(View.VISIBLE);
            activity.unselectedFour.setVisibility(View.INVISIBLE);
            activity.ratingFive.setVisibility(View.VISIBLE);
            activity.unselectedFive.setVisibility(View.INVISIBLE);
            // ratingLabelOne takes the activity's selectedTextSize, while the other four labels
            // take the size given to the constructor.
            activity.ratingLabelOne.setTextSize(activity.selectedTextSize);
            activity.ratingLabelTwo.setTextSize(smallTextSize);
            activity.ratingLabelThree.setTextSize(smallTextSize);
            activity.ratingLabelFour.setTextSize(smallTextSize);
            activity.ratingLabelFive.setTextSize(smallTextSize);
            // When loadTypeface returns null the existing typefaces are kept. Only ratingLabelOne is set
            // to bold.
            if (PopdeemLoginActivity.loadTypeface(activity) != null) {
                // loadTypeface is called again for each label instead of reusing the value from
                // the null check, so each label receives whatever that call returns.
                activity.ratingLabelOne.setTypeface(PopdeemLoginActivity.loadTypeface(activity), Typeface.BOLD);
                activity.ratingLabelTwo.setTypeface(PopdeemLoginActivity.loadTypeface(activity));
                activity.ratingLabelThree.setTypeface(PopdeemLoginActivity.loadTypeface(activity));
                activity.ratingLabelFour.setTypeface(PopdeemLoginActivity.loadTypeface(activity));
                activity.ratingLabelFive.setTypeface(PopdeemLoginActivity.loadTypeface(activity));
            }
            // ratingLabelOne alone gets the primary color, marking it as the chosen rating against the
            // other four.
            activity.ratingLabelOne.setTextColor(activity.getResources().getColor(R.color.primary_color));
            // The four other labels share background_color.
            activity.ratingLabelTwo.setTextColor(activity.getResources().getColor(R.color.background_color));
            activity.ratingLabelThree.setTextColor(activity.getResources().getColor(R.color.background_color));
            activity.ratingLabelFour.setTextColor(activity.getResources().getColor(R.color.background_color));
            activity.ratingLabelFive.setTextColor(activity.getResources().getColor(R.color.background_color));
            // The submit button is enabled and made clickable only once every reflective call and
            // view update above has run; an exception earlier leaves it in its prior state.
            activity.submitButton.setEnabled(true);
            activity.submitButton.setClickable(true);

            // The application context, not the activity, is passed to the write call, so the
            // callee gets no reference to this activity.
            Context applicationContext = activity.getApplicationContext();
            Boolean lowRating = Boolean.TRUE;
            try {
                // The write method's third parameter is a boxed Boolean, so the value is held as
                // Boolean.TRUE and passed as is.
                Object[] args = new Object[3];
                args[2] = lowRating;
                args[1] = "lowrating";
                args[0] = applicationContext;
                int first = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int second = View.resolveSizeAndState(0, 0, 0) + 47;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassDecoder.loadClass(first, second,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context applicationContextHigh = activity.getApplicationContext();
            // highrating is written as false after lowrating is written as true; if the first
            // write throws, this second write never runs.
            Boolean highRating = Boolean.FALSE;
            try {
                Object[] args = new Object[3];
                args[2] = highRating;
                args[1] = "highrating";
                args[0] = applicationContextHigh;
                ((Class) ClassDecoder.loadClass(5 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47, (char) View.getDefaultSize(0, 0)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                // Normal exit: the method returns from inside this try only after the last write
                // has succeeded.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // onClick cannot declare checked exceptions, so every throwable goes through
            // rethrowUnchecked, which throws it unchanged; the throw keyword here only tells the
            // compiler that the method ends.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // with its own type; at the call site T is inferred as RuntimeException, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
