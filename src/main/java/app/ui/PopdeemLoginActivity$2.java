/*
 * Handles a click that selects the third of five rating images on PopdeemLoginActivity, changing
 * the activity's views and stored flags directly. It focuses the third filled image, gives each of
 * the five filled images an accessibility label through a static method called by reflection,
 * shows the filled images and hides the unselected ones, then sizes, styles and colours the five
 * labels so the third stands out. It enables the submit button and finally writes "lowrating" as
 * true and "highrating" as false through a reflectively called "write" method. Any throwable from
 * these steps is unwrapped to its cause where one exists and leaves onClick unchecked through
 * rethrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PopdeemLoginActivity$2 implements View.OnClickListener {
    /**
     * Activity whose rating images, labels and submit button this listener reads and changes; it
     * is the only shared state.
     */
    private PopdeemLoginActivity activity;
    /**
     * Text size applied to the four labels that are not selected; the third label takes the
     * activity's selectedTextSize instead.
     */
    private float textSize;

    PopdeemLoginActivity$2(PopdeemLoginActivity activity, float f) {
        this.activity = activity;
        textSize = f;
    }

    /**
     * Runs every step in a fixed order on each click, so a failure in one reflective call stops
     * all later visual updates and flag writes.
     */
    @Override
    public final void onClick(View view) {
        // The outer catch lets checked throwables from reflection escape a method that declares
        // none.
        try {
            activity.ratingThree.setFocusable(true);
            // In touch mode requestFocus fails on a view that is not focusable in touch mode, so
            // this is set before the request.
            activity.ratingThree.setFocusableInTouchMode(true);
            activity.ratingThree.requestFocus();

            // Each rating view gets its accessibility label through a class resolved at runtime
            ImageView ratingOne = activity.ratingOne;
            String ratingOneText = activity.getResources().getString(R.string.ada_label_img_rating_one);
            try {
                // Slots follow the looked-up parameter types (View, String, String, boolean); the
                // Boolean false is unboxed to boolean when invoke is called.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button ";
                args[1] = ratingOneText;
                args[0] = ratingOne;
                int first = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolveClass(first,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                        (char) KeyEvent.keyCodeFromString("")))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // When the invoked method throws, reflection wraps the exception and getCause
                // returns the original, which is thrown instead; a lookup failure with no cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView ratingTwo = activity.ratingTwo;
            String ratingTwoText = activity.getResources().getString(R.string.ada_label_img_rating_two);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                // For the unselected images the third argument is "button", while the selected
                // third image gets an empty string.
                args[2] = "button";
                args[1] = ratingTwoText;
                args[0] = ratingTwo;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolveClass(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        47 - View.MeasureSpec.getMode(0), (char) KeyEvent.keyCodeFromString("")))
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
            // The prefix is joined with no separator, so a resource text of "three stars" becomes
            // "Selectedthree stars".
            String ratingThreeText = new StringBuilder().append("Selected")
                    .append(activity.getResources().getString(R.string.ada_label_img_rating_three)).toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                // Empty third argument, unlike the "button" passed for the images that are not
                // selected.
                args[2] = "";
                args[1] = ratingThreeText;
                args[0] = ratingThree;
                int first = TextUtils.getTrimmedLength("") + 5;
                int second = 47 - TextUtils.getOffsetAfter("", 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolveClass(first, second,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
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
            String ratingFourText = activity.getResources().getString(R.string.ada_label_img_rating_four);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingFourText;
                args[0] = ratingFour;
                ((Class<?>) ClassResolver.resolveClass(4 - TextUtils.indexOf("", '0', 0, 0),
                        47 - TextUtils.getTrimmedLength(""), (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView ratingFive = activity.ratingFive;
            String ratingFiveText = activity.getResources().getString(R.string.ada_label_img_rating_five);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = ratingFiveText;
                args[0] = ratingFive;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolveClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                        android.os.Process.getGidForName("") + 48, (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Invisible views keep their layout space, so swapping filled and unselected images
            // does not shift the row. All five filled images are shown.
            activity.ratingOne.setVisibility(View.VISIBLE);
            // Each pair is set together so that only the filled image of each position remains
            // visible.
            activity.unselectedOne.setVisibility(View.INVISIBLE);
            activity.ratingTwo.setVisibility(View.VISIBLE);
            activity.unselectedTwo.setVisibility(View.INVISIBLE);
            activity.unselectedThree.setVisibility(View.INVISIBLE);
            activity.ratingThree.setVisibility(View.VISIBLE);
            activity.ratingFour.setVisibility(View.VISIBLE);
            activity.unselectedFour.setVisibility(View.INVISIBLE);
            activity.ratingFive.setVisibility(View.VISIBLE);
            activity.unselectedFive.setVisibility(View.INVISIBLE);
            // Sizes come from the constructor argument except for the third label, which reads the
            // activity field.
            activity.ratingLabelOne.setTextSize(textSize);
            activity.ratingLabelTwo.setTextSize(textSize);
            activity.ratingLabelThree.setTextSize(activity.selectedTextSize);
            activity.ratingLabelFour.setTextSize(textSize);
            activity.ratingLabelFive.setTextSize(textSize);
            // The typeface is applied only when one is available; otherwise the labels keep their
            // current face. Bold is used only for the third label.
            if (PopdeemLoginActivity.loadTypeface(activity) != null) {
                activity.ratingLabelOne.setTypeface(PopdeemLoginActivity.loadTypeface(activity));
                activity.ratingLabelTwo.setTypeface(PopdeemLoginActivity.loadTypeface(activity));
                // Only the third label is given a bold style; the others keep the face's own
                // style.
                activity.ratingLabelThree.setTypeface(PopdeemLoginActivity.loadTypeface(activity), Typeface.BOLD);
                activity.ratingLabelFour.setTypeface(PopdeemLoginActivity.loadTypeface(activity));
                activity.ratingLabelFive.setTypeface(PopdeemLoginActivity.loadTypeface(activity));
            }
            // Four labels take background_color and the selected third label takes primary_color,
            // which marks the choice in colour as well as in size and weight.
            activity.ratingLabelOne.setTextColor(activity.getResources().getColor(R.color.background_color));
            activity.ratingLabelTwo.setTextColor(activity.getResources().getColor(R.color.background_color));
            activity.ratingLabelThree.setTextColor(activity.getResources().getColor(R.color.primary_color));
            activity.ratingLabelFour.setTextColor(activity.getResources().getColor(R.color.background_color));
            activity.ratingLabelFive.setTextColor(activity.getResources().getColor(R.color.background_color));
            // Enabled and made clickable only here, once a rating has been chosen.
            activity.submitButton.setEnabled(true);
            activity.submitButton.setClickable(true);

            // Stores the rating flags through a class resolved at runtime
            Context applicationContext = activity.getApplicationContext();
            // Key "lowrating" is stored as true for this choice; it is written before
            // "highrating".
            Boolean lowRating = Boolean.TRUE;
            try {
                Object[] args = new Object[3];
                args[2] = lowRating;
                args[1] = "lowrating";
                args[0] = applicationContext;
                // The first argument is computed at call time from platform calls and passed
                // straight to ClassResolver.
                int first = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolveClass(first,
                        48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) View.MeasureSpec.getSize(0)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context applicationContext2 = activity.getApplicationContext();
            // Key "highrating" is stored as false, the opposite of "lowrating" for this rating.
            Boolean highRating = Boolean.FALSE;
            try {
                Object[] args = new Object[3];
                args[2] = highRating;
                args[1] = "highrating";
                args[0] = applicationContext2;
                long uptimeMillis = SystemClock.uptimeMillis();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                // Ends onClick after the final write succeeds; a failure skips this and goes to
                // the catch below.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Written as a throw so the compiler treats this path as ending, even though rethrow
            // itself throws.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown unchanged and
        // the RuntimeException return type is never produced.
        throw (E) thrown;
    }
}
