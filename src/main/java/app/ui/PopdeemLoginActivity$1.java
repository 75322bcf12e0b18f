/*
 * Handles a tap on the fifth rating: focus moves to that button, then all five image buttons get
 * their accessibility labels through a static method looked up by reflection on a class returned
 * by ClassResolver.resolve. After that, the handler edits the activity's view fields directly:
 * visibility, label size, typeface and colour. Last, it writes two boolean flags through a second
 * reflected static "write" method. Every reflective failure is unwrapped to its cause and rethrown
 * unchecked through sneakyThrow, so onClick needs no throws clause. The activity's view fields
 * must all be set before the first click.
 */
package app.ui;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Click handler for the fifth rating button: shows all five selected images, hides the unselected ones,
 * restyles the five labels (label five as the picked one), enables submit and stores the high and low rating flags.
 */
final class PopdeemLoginActivity$1 implements View.OnClickListener {
    /**
     * Shared activity whose view fields this handler both reads and changes; no state of its own
     * is kept between clicks.
     */
    private PopdeemLoginActivity activity;
    private float textSize;

    /**
     * textSize is applied to the labels of ratings one to four only; label five uses the activity's own
     * selectedTextSize.
     */
    PopdeemLoginActivity$1(final PopdeemLoginActivity activity, final float textSize) {
        this.activity = activity;
        this.textSize = textSize;
    }

    @Override
    public final void onClick(final View view) {
        try {
            // requestFocus has no effect on a view that is not focusable, and in touch mode it
            // also needs focusableInTouchMode, so both are set first.
            this.activity.ratingFive.setFocusable(true);
            this.activity.ratingFive.setFocusableInTouchMode(true);
            this.activity.ratingFive.requestFocus();

            // Each rating button gets its accessibility label through a reflectively resolved helper.
            ImageView ratingOne = this.activity.ratingOne;
            String ratingOneText = this.activity.getResources().getString(R.string.ada_label_img_rating_one);
            try {
                // Argument order must match the getMethod parameter types View, String, String,
                // boolean; the boxed false is unboxed by reflection for the primitive parameter.
                Object[] args = new Object[]{ratingOne, ratingOneText, "button", false};
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        46 - TextUtils.indexOf("", '0', 0), (char) KeyEvent.normalizeMetaState(0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so the cause is rethrown to surface the real error; a throwable with no cause is
                // rethrown as it stands.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView ratingTwo = this.activity.ratingTwo;
            String ratingTwoText = this.activity.getResources().getString(R.string.ada_label_img_rating_two);
            try {
                Object[] args = new Object[]{ratingTwo, ratingTwoText, "button", false};
                int first = 5 - TextUtils.getCapsMode("", 0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.resolve(first,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 48,
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView ratingThree = this.activity.ratingThree;
            String ratingThreeText = this.activity.getResources().getString(R.string.ada_label_img_rating_three);
            try {
                Object[] args = new Object[]{ratingThree, ratingThreeText, "button", false};
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        KeyEvent.getDeadChar(0, 0) + 47, (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView ratingFour = this.activity.ratingFour;
            String ratingFourText = this.activity.getResources().getString(R.string.ada_label_img_rating_four);
            try {
                Object[] args = new Object[]{ratingFour, ratingFourText, "button", false};
                int first = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolve(first, 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ImageView ratingFive = this.activity.ratingFive;
            // "Selected" is joined straight to the resource text with no separator between them.
            String ratingFiveText = new StringBuilder().append("Selected").append(this.activity.getResources().getString(R.string.ada_label_img_rating_five)).toString();
            try {
                // Unlike the other four calls, the third argument here is a single space rather
                // than "button".
                Object[] args = new Object[]{ratingFive, ratingFiveText, " ", false};
                float complexValue = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 5,
                        ImageFormat.getBitsPerPixel(0) + 48, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Picking five fills every star, so each selected image is shown and its unselected
            // twin is made INVISIBLE, which keeps its layout space, unlike GONE.
            this.activity.ratingOne.setVisibility(View.VISIBLE);
            this.activity.unselectedOne.setVisibility(View.INVISIBLE);
            this.activity.ratingTwo.setVisibility(View.VISIBLE);
            this.activity.unselectedTwo.setVisibility(View.INVISIBLE);
            this.activity.ratingThree.setVisibility(View.VISIBLE);
            this.activity.unselectedThree.setVisibility(View.INVISIBLE);
            this.activity.ratingFour.setVisibility(View.VISIBLE);
            this.activity.unselectedFour.setVisibility(View.INVISIBLE);
            this.activity.unselectedFive.setVisibility(View.INVISIBLE);
            this.activity.ratingFive.setVisibility(View.VISIBLE);
            this.activity.ratingLabelOne.setTextSize(textSize);
            this.activity.ratingLabelTwo.setTextSize(textSize);
            this.activity.ratingLabelThree.setTextSize(textSize);
            this.activity.ratingLabelFour.setTextSize(textSize);
            // Only label five uses the activity's selectedTextSize, so it stands out from the
            // other four.
            this.activity.ratingLabelFive.setTextSize(activity.selectedTextSize);
            // If loadTypeface returns null, all five labels keep their current typeface; otherwise
            // it is called again for each label below.
            if (PopdeemLoginActivity.loadTypeface(this.activity) != null) {
                this.activity.ratingLabelOne.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
                this.activity.ratingLabelTwo.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
                this.activity.ratingLabelThree.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
                this.activity.ratingLabelFour.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
                // Label five keeps the loaded typeface but is set to bold.
                this.activity.ratingLabelFive.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity), android.graphics.Typeface.BOLD);
            }

            // Labels one to four take background_color and label five takes primary_color.
            this.activity.ratingLabelOne.setTextColor(this.activity.getResources().getColor(R.color.background_color));
            this.activity.ratingLabelTwo.setTextColor(this.activity.getResources().getColor(R.color.background_color));
            this.activity.ratingLabelThree.setTextColor(this.activity.getResources().getColor(R.color.background_color));
            this.activity.ratingLabelFour.setTextColor(this.activity.getResources().getColor(R.color.background_color));
            this.activity.ratingLabelFive.setTextColor(this.activity.getResources().getColor(R.color.primary_color));
            // Submit becomes enabled and clickable at this point, once a rating has been chosen.
            this.activity.submitButton.setEnabled(true);
            this.activity.submitButton.setClickable(true);

            // The flags are written with the application context, not the activity.
            Context highRatingContext = this.activity.getApplicationContext();
            Boolean highRating = Boolean.TRUE;
            try {
                // The boxed Boolean matches the Boolean.class parameter exactly; a five-star pick
                // stores highrating as true.
                Object[] args = new Object[]{highRatingContext, "highrating", highRating};
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        KeyEvent.keyCodeFromString("") + 47, (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("write", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context lowRatingContext = this.activity.getApplicationContext();
            Boolean lowRating = Boolean.FALSE;
            try {
                // lowrating is written as false right after highrating, so both flags are set on
                // every five-star tap.
                Object[] args = new Object[]{lowRatingContext, "lowrating", lowRating};
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("write", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked ones rethrown above, leaves through here
            // unchecked, because onClick cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates; the declared return type only lets callers write "throw".
        throw (T) thrown;
    }
}
