/*
 * Handles a tap that picks the second of five rating images. It focuses the second image and sets
 * an accessibility label on each image through a static method of a class obtained from
 * ReflectionLoader.write. It then shows every rating image, hides every unselected image, and
 * styles the second label as chosen. Finally it enables the submit button and stores a true
 * "lowrating" flag and a false "highrating" flag through the same kind of helper. All the state it
 * changes lives in the activity's fields, and any throwable is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Keeps only the owning activity and the base label size; each click re-applies the full selected
 * state, so repeated taps give the same result.
 */
final class RatingClickListener implements View.OnClickListener {
	private PopdeemLoginActivity activity;
	/**
	 * Size for the four labels that are not chosen; the chosen label takes the activity's
	 * selectedTextSize instead.
	 */
	private float textSize;

	RatingClickListener(PopdeemLoginActivity activity, float textSize) {
		this.activity = activity;
		this.textSize = textSize;
	}

	@Override
	public final void onClick(View view) {
		try {
			// The view is made focusable first because requestFocus does nothing on a view that
			// cannot take focus.
			this.activity.ratingTwo.setFocusable(true);
			this.activity.ratingTwo.setFocusableInTouchMode(true);
			this.activity.ratingTwo.requestFocus();

			// Each rating image gets its accessibility label through a helper class that is loaded
			// reflectively; the arithmetic arguments always evaluate to the same constant values.
			ImageView ratingOne = this.activity.ratingOne;
			String labelOne = this.activity.getResources().getString(R.string.ada_label_img_rating_one);
			try {
				// The argument order must match the (View, String, String, boolean) signature
				// looked up below. The third string changes per image: " button" here, empty for
				// the chosen image, and "button" for the rest.
				Object[] args = new Object[]{ratingOne, labelOne, " button", false};
				((Class<?>) ReflectionLoader.write(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
						46 - TextUtils.lastIndexOf("", '0', 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
						.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps an exception thrown inside the called method, so its cause
				// is rethrown to surface the real failure. A throwable with no cause is rethrown
				// as it is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			ImageView ratingTwo = this.activity.ratingTwo;
			// "Selected" is joined to the resource text with no space between them.
			String labelTwo = new StringBuilder()
					.append("Selected")
					.append(this.activity.getResources().getString(R.string.ada_label_img_rating_two))
					.toString();
			try {
				Object[] args = new Object[]{ratingTwo, labelTwo, "", false};
				((Class<?>) ReflectionLoader.write(Color.red(0) + 5, Gravity.getAbsoluteGravity(0, 0) + 47,
						(char) (ViewConfiguration.getEdgeSlop() >> 16)))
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
			String labelThree = this.activity.getResources().getString(R.string.ada_label_img_rating_three);
			try {
				Object[] args = new Object[]{ratingThree, labelThree, "button", false};
				int first = 5 - View.combineMeasuredStates(0, 0);
				float complexToFloat = TypedValue.complexToFloat(0);
				((Class<?>) ReflectionLoader.write(first,
						(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
						(char) (-1 - android.os.Process.getGidForName(""))))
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
			String labelFour = this.activity.getResources().getString(R.string.ada_label_img_rating_four);
			try {
				Object[] args = new Object[]{ratingFour, labelFour, "button", false};
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				((Class<?>) ReflectionLoader.write(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
						47 - Color.alpha(0), (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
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
			String labelFive = this.activity.getResources().getString(R.string.ada_label_img_rating_five);
			try {
				Object[] args = new Object[]{ratingFive, labelFive, "button", false};
				int first = 4 - TextUtils.lastIndexOf("", '0');
				int second = KeyEvent.getDeadChar(0, 0) + 47;
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				((Class<?>) ReflectionLoader.write(first, second,
						(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
						.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// INVISIBLE keeps the space of the hidden unselected images, so the row does not shift.
			this.activity.ratingOne.setVisibility(View.VISIBLE);
			this.activity.unselectedOne.setVisibility(View.INVISIBLE);
			this.activity.unselectedTwo.setVisibility(View.INVISIBLE);
			this.activity.ratingTwo.setVisibility(View.VISIBLE);
			this.activity.ratingThree.setVisibility(View.VISIBLE);
			this.activity.unselectedThree.setVisibility(View.INVISIBLE);
			this.activity.ratingFour.setVisibility(View.VISIBLE);
			this.activity.unselectedFour.setVisibility(View.INVISIBLE);
			this.activity.ratingFive.setVisibility(View.VISIBLE);
			this.activity.unselectedFive.setVisibility(View.INVISIBLE);
			// Only label two gets selectedTextSize, which makes the chosen rating stand out.
			this.activity.ratingLabelOne.setTextSize(this.textSize);
			this.activity.ratingLabelTwo.setTextSize(this.activity.selectedTextSize);
			this.activity.ratingLabelThree.setTextSize(this.textSize);
			this.activity.ratingLabelFour.setTextSize(this.textSize);
			this.activity.ratingLabelFive.setTextSize(this.textSize);
			// loadTypeface is called again for each label rather than cached. If it returns null,
			// every label keeps its current typeface.
			if (PopdeemLoginActivity.loadTypeface(this.activity) != null) {
				this.activity.ratingLabelOne.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
				// The two-argument setTypeface applies bold only to the chosen label.
				this.activity.ratingLabelTwo.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity), Typeface.BOLD);
				this.activity.ratingLabelThree.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
				this.activity.ratingLabelFour.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
				this.activity.ratingLabelFive.setTypeface(PopdeemLoginActivity.loadTypeface(this.activity));
			}

			// The chosen label uses the primary color and the others use the background color,
			// matching the size and weight split above.
			this.activity.ratingLabelOne.setTextColor(this.activity.getResources().getColor(R.color.background_color));
			this.activity.ratingLabelTwo.setTextColor(this.activity.getResources().getColor(R.color.primary_color));
			this.activity.ratingLabelThree.setTextColor(this.activity.getResources().getColor(R.color.background_color));
			this.activity.ratingLabelFour.setTextColor(this.activity.getResources().getColor(R.color.background_color));
			this.activity.ratingLabelFive.setTextColor(this.activity.getResources().getColor(R.color.background_color));
			// Submit becomes both enabled and clickable only after a rating is picked here.
			this.activity.submitButton.setEnabled(true);
			this.activity.submitButton.setClickable(true);

			// Stores the low/high rating flags through the reflectively loaded helper.
			Context lowContext = this.activity.getApplicationContext();
			Boolean lowRating = Boolean.TRUE;
			try {
				// The parameter type is Boolean rather than boolean, so the flag is passed as a
				// boxed value that matches the looked-up "write" signature.
				Object[] args = new Object[]{lowContext, "lowrating", lowRating};
				((Class<?>) ReflectionLoader.write(5 - View.resolveSize(0, 0), 47 - TextUtils.indexOf("", "", 0),
						(char) (KeyEvent.getMaxKeyCode() >> 16)))
						.getMethod("write", Context.class, String.class, Boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			Context highContext = this.activity.getApplicationContext();
			Boolean highRating = Boolean.FALSE;
			try {
				// Together with the call above, picking this rating always records lowrating as
				// true and highrating as false.
				Object[] args = new Object[]{highContext, "highrating", highRating};
				long threadTime = SystemClock.currentThreadTimeMillis();
				((Class<?>) ReflectionLoader.write((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4,
						47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
						(char) TextUtils.getOffsetBefore("", 0)))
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
			// onClick cannot declare checked exceptions, so rethrow lets any throwable escape
			// unchanged. The throw keyword is never reached because rethrow always throws, but it
			// tells the compiler that this path ends here.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so no check happens and the original throwable,
		// checked or not, propagates with its own type and stack trace.
		throw (T) thrown;
	}
}
