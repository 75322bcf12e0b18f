/*
 * Click handler for the fourth rating choice in the activity's star row. It moves focus to the
 * fourth star and sets a label on each of the five star images through a static method found at
 * run time. It then updates star visibility and label size, typeface and colour so that label four
 * stands out. Finally it enables the submit button and stores a true "highrating" flag and a false
 * "lowrating" flag through another static write method found at run time. Any failure, checked or
 * not, leaves through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PopdeemLoginActivity$4
        implements View.OnClickListener {
    /**
     * Screen whose star images, labels and submit button this handler changes; it is set once in
     * the constructor.
     */
    private /* synthetic */ PopdeemLoginActivity activity;
    private /* synthetic */ float labelTextSize;

    /**
     * labelTextSize is applied to the unselected labels; label four takes the activity's selectedTextSize
     * instead.
     */
    PopdeemLoginActivity$4(final PopdeemLoginActivity activity, final float labelTextSize) {
        this.activity = activity;
        this.labelTextSize = labelTextSize;
    }

    @Override
    public final void onClick(final View view) {
        // The whole body sits in one try so that any Throwable, including checked ones from
        // reflection, reaches sneakyThrow, and onClick never has to declare it.
        try {
            // The view is made focusable in touch mode before requestFocus, because a view that
            // cannot take focus in touch mode would refuse focus from a tap.
            this.activity.ratingFour.setFocusable(true);
            this.activity.ratingFour.setFocusableInTouchMode(true);
            this.activity.ratingFour.requestFocus();
            // Accessibility labels are applied through a class resolved at runtime.
            final ImageView ratingOne = this.activity.ratingOne;
            // Each label text comes from a string resource and is passed with the image, a role
            // string and false as the four arguments of the reflected call.
            final String ratingOneText = this.activity.getResources().getString(R.string.ada_label_img_rating_one);
            try {
                // The class is resolved from three values computed by platform calls at run time,
                // and its static IconCompatParcelizer(View, String, String, boolean) is invoked
                // with a null receiver.
                final Object[] args = {ratingOne, ratingOneText, "button ", false};
                ((Class<?>) ClassLookup.find(Gravity.getAbsoluteGravity(0, 0) + 5, 46 - MotionEvent.axisFromString(""),
                        (char) TextUtils.getTrimmedLength("")))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (final Throwable t) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing getCause surfaces the original
                // exception; a throwable with no cause is rethrown unchanged.
                final Throwable cause;
                if ((cause = t.getCause()) == null) {
                    throw t;
                }
                throw cause;
            }
            // Stars two, three and five repeat the same call with their own resource text; only
            // the expressions that feed the lookup differ.
            final ImageView ratingTwo = this.activity.ratingTwo;
            final String ratingTwoText = this.activity.getResources().getString(R.string.ada_label_img_rating_two);
            try {
                final Object[] args = {ratingTwo, ratingTwoText, "button", false};
                ((Class<?>) ClassLookup.find(5 - KeyEvent.getDeadChar(0, 0), 46 - ImageFormat.getBitsPerPixel(0),
                        (char) View.MeasureSpec.getMode(0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (final Throwable t2) {
                final Throwable cause2;
                if ((cause2 = t2.getCause()) == null) {
                    throw t2;
                }
                throw cause2;
            }
            final ImageView ratingThree = this.activity.ratingThree;
            final String ratingThreeText = this.activity.getResources().getString(R.string.ada_label_img_rating_three);
            try {
                final Object[] args = {ratingThree, ratingThreeText, "button", false};
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassLookup.find((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                        47 - View.resolveSize(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (final Throwable t3) {
                final Throwable cause3;
                if ((cause3 = t3.getCause()) == null) {
                    throw t3;
                }
                throw cause3;
            }
            final ImageView ratingFour = this.activity.ratingFour;
            // Label four is built by putting "Selected" in front of its resource text, and it is
            // passed with an empty third argument instead of "button".
            final String ratingFourText = new StringBuilder().append("Selected")
                    .append(this.activity.getResources().getString(R.string.ada_label_img_rating_four))
                    .toString();
            try {
                final Object[] args = {ratingFour, ratingFourText, "", false};
                final int first = 5 - View.MeasureSpec.getMode(0);
                final long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ClassLookup.find(first, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                        (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (final Throwable t4) {
                final Throwable cause4;
                if ((cause4 = t4.getCause()) == null) {
                    throw t4;
                }
                throw cause4;
            }
            final ImageView ratingFive = this.activity.ratingFive;
            final String ratingFiveText = this.activity.getResources().getString(R.string.ada_label_img_rating_five);
            try {
                final Object[] args = {ratingFive, ratingFiveText, "button", false};
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassLookup.find((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        + 4, (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (final Throwable t5) {
                final Throwable cause5;
                if ((cause5 = t5.getCause()) == null) {
                    throw t5;
                }
                throw cause5;
            }
            // INVISIBLE keeps each empty star's space, so the row does not shift.
            this.activity.ratingOne.setVisibility(View.VISIBLE);
            this.activity.unselectedOne.setVisibility(View.INVISIBLE);
            this.activity.ratingTwo.setVisibility(View.VISIBLE);
            this.activity.unselectedTwo.setVisibility(View.INVISIBLE);
            this.activity.ratingThree.setVisibility(View.VISIBLE);
            this.activity.unselectedThree.setVisibility(View.INVISIBLE);
            this.activity.unselectedFour.setVisibility(View.INVISIBLE);
            this.activity.ratingFour.setVisibility(View.VISIBLE);
            this.activity.ratingFive.setVisibility(View.VISIBLE);
            this.activity.unselectedFive.setVisibility(View.INVISIBLE);
            // Unselected labels take the size given to the constructor, while label four takes the
            // activity's selectedTextSize.
            this.activity.ratingLabelOne.setTextSize(this.labelTextSize);
            this.activity.ratingLabelTwo.setTextSize(this.labelTextSize);
            this.activity.ratingLabelThree.setTextSize(this.labelTextSize);
            this.activity.ratingLabelFour.setTextSize(this.activity.selectedTextSize);
            this.activity.ratingLabelFive.setTextSize(this.labelTextSize);
            // When no typeface loads, the labels keep their current one.
            if (PopdeemLoginActivity.loadTypeface(this.activity) != null) {
                this.activity.ratingLabelOne.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
                this.activity.ratingLabelTwo.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
                this.activity.ratingLabelThree.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
                // Only label four is given the BOLD style.
                this.activity.ratingLabelFour.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity), Typeface.BOLD);
                this.activity.ratingLabelFive.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
            }
            // Colours follow the same split: background_color for the other labels and
            // primary_color for label four.
            this.activity.ratingLabelOne.setTextColor(this.activity.getResources().getColor(R.color.background_color));
            this.activity.ratingLabelTwo.setTextColor(this.activity.getResources().getColor(R.color.background_color));
            this.activity.ratingLabelThree.setTextColor(this.activity.getResources().getColor(R.color.background_color));
            this.activity.ratingLabelFour.setTextColor(this.activity.getResources().getColor(R.color.primary_color));
            this.activity.ratingLabelFive.setTextColor(this.activity.getResources().getColor(R.color.background_color));
            // This click makes submit usable; both enabled and clickable are set so that it
            // accepts taps.
            this.activity.submitButton.setEnabled(true);
            this.activity.submitButton.setClickable(true);
            // A rating of four is recorded as high: "highrating" is written as true through a
            // static write(Context, String, Boolean) found at run time, and "lowrating" is written
            // as false right after.
            final Context applicationContext = this.activity.getApplicationContext();
            final Boolean highRating = Boolean.TRUE;
            try {
                final Object[] args = {applicationContext, "highrating", highRating};
                final int first = 5 - KeyEvent.keyCodeFromString("");
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassLookup.find(first, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (final Throwable t6) {
                final Throwable cause6;
                if ((cause6 = t6.getCause()) == null) {
                    throw t6;
                }
                throw cause6;
            }
            final Context applicationContext2 = this.activity.getApplicationContext();
            final Boolean lowRating = Boolean.FALSE;
            try {
                final Object[] args = {applicationContext2, "lowrating", lowRating};
                final float minVolume = AudioTrack.getMinVolume();
                final int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                final int second = 47 - (ViewConfiguration.getTapTimeout() >> 16);
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ClassLookup.find(first, second,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                // Returning here ends the handler after the last write; the catch below runs only
                // if that write or its lookup fails.
                return;
            } catch (final Throwable t7) {
                final Throwable cause7;
                if ((cause7 = t7.getCause()) == null) {
                    throw t7;
                }
                throw cause7;
            }
        } catch (final Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Because T is erased, the cast is not checked and the original throwable is thrown as it
        // is, even a checked exception that onClick cannot declare.
        throw (T) thrown;
    }
}
