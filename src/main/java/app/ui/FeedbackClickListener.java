/*
 * Handles taps on the two feedback choices. Index 0 opens the happy feedback screen and index 1
 * the sad one. Each then calls a static method, found by reflection on a class that
 * ReflectionLoader.load returns, passing the activity, the number 3, an action label and a mood
 * string. A clicked flag on the fragment blocks repeated taps while one is handled, and any
 * throwable is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FeedbackClickListener implements GestureTouchHandler.OnTapListener {
    /**
     * The fragment whose clicked flag, resources and activity this listener uses.
     */
    private FeedbackFragment fragment;

    FeedbackClickListener(FeedbackFragment feedbackFragment) {
        fragment = feedbackFragment;
    }

    @Override
    public final void onTap(int i) {
        java.lang.String action;
        try {
            // Drops taps that arrive while an earlier one is still being handled.
            if (fragment.clicked) {
                return;
            }

            switch (i) {
                case 0:
                    // Set before the fragment switch so a second tap during the switch is ignored.
                    // It is cleared only after the reflective call returns normally.
                    fragment.clicked = true;
                    ((FeedbackActivity) fragment.getActivity()).showFragment(HappyFeedbackFragment.newInstance(), HappyFeedbackFragment.TAG);

                    java.lang.String happyAction = fragment.getResources().getString(R.string.happy_action);
                    // Falls back to "clicked" when the resource lookup yields null.
                    if (happyAction != null) {
                        action = happyAction;
                    } else {
                        action = "clicked";
                    }
                    try {
                        // The argument order must match the parameter types given to getMethod:
                        // Activity, int, String, String.
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[0] = fragment.getActivity();
                        args[1] = 3;
                        args[2] = action;
                        args[3] = "Happy";

                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((java.lang.Class) ReflectionLoader.load((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4, 47 - Color.alpha(0), (char) KeyEvent.normalizeMetaState(0))).getMethod("IconCompatParcelizer", Activity.class, int.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps an exception thrown by the invoked method in another
                        // throwable. Throwing its cause lets the original exception propagate.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                    fragment.clicked = false;
                    return;
                case 1:
                    fragment.clicked = true;
                    ((FeedbackActivity) fragment.getActivity()).showFragment(SadFeedbackFragment.newInstance(), SadFeedbackFragment.TAG);
                    java.lang.String sadAction = fragment.getResources().getString(R.string.sad_action);
                    if (sadAction != null) {
                        action = sadAction;
                    } else {
                        action = "clicked";
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[0] = fragment.getActivity();
                        args[1] = 3;
                        args[2] = action;
                        args[3] = "Sad";

                        ((java.lang.Class) ReflectionLoader.load(5 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 47 - (android.os.Process.myPid() >> 22), (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("IconCompatParcelizer", Activity.class, int.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th) {
                        // Same unwrapping as in the happy branch.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    fragment.clicked = false;
                    break;
                // Any other index is ignored and leaves the clicked flag untouched.
                default:
                    return;
            }
        } catch (Throwable th) {
            // Lets checked throwables escape onTap, which has no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
        // type only lets callers write throw before the call.
        throw ((T) th);
    }
}
