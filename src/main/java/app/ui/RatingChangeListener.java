/*
 * Reacts to a star rating in the survey screen's rating dialog. Ratings that round above 3 open
 * RateUsDialog, and lower ones pass the activity to a static method called by reflection; both
 * branches close the dialog afterwards.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.RatingBar;

final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    private AlertDialog dialog;
    private SurveyHomeActivity2 activity;

    RatingChangeListener(SurveyHomeActivity2 activity, AlertDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Math.round rounds half-steps up, so 3.5 becomes 4 and takes this branch, while 3.0 stays
        // at 3 and does not.
        if (Math.round(rating) > 3) {
            RateUsDialog.show(activity);
            dialog.dismiss();
        } else {
            try {
                Object[] args = {activity};
                ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                        .getMethod("MediaMetadataCompat", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            dialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
