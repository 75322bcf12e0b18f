package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RatingBar;

final class HomeActivity2$9 implements RatingBar.OnRatingBarChangeListener {

    /**
     * The Activity for this listener
     */
    private HomeActivity2 activity;
    private AlertDialog dialog;

    /**
     * @param activity The activity to listen to
     */
    HomeActivity2$9(HomeActivity2 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            // Math.round rounds half up, so 3.5 becomes 4 and opens the store rating. 3.4 becomes
            // 3 and goes to the loaded class.
            int roundedValue = Math.round(rating);

            if (roundedValue > 3) {
                RateUsDialog.showStoreRating(activity);
            } else {
                // Calls a method on a dynamically loaded class, unwrapping the reflection exception
                try {
                    // The load arguments are built from platform calls and select the class, so
                    // keep them exactly as written.
                    Object[] args = {activity};
                    ((Class) HiddenClasses.load(5 - TextUtils.getTrimmedLength(""),
                            47 - View.resolveSizeAndState(0, 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("MediaMetadataCompat", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The dialog closes after either branch, but not when the loaded call throws.
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
