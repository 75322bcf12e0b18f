/*
 * Location listener that keeps the activity's most accurate fix and removes itself from
 * LocationUpdates after the first update it receives.
 */
package app.ui;

import android.location.Location;

final class FormActivity$5 implements LocationChangeListener {
    private FormActivity activity;
    FormActivity$5(FormActivity formActivity) {
        this.activity = formActivity;
    }
    @Override
    public final void onLocationChanged(Location location) {
        // getAccuracy is a radius, so smaller is better: a 12 m fix replaces a 40 m best fix, but
        // a 60 m fix does not. A null best fix is always replaced.
        if (FormActivity.getBestLocation(this.activity) == null || location.getAccuracy() < FormActivity.getBestLocation(this.activity).getAccuracy()) {
            this.activity.bestLocation = location;
        }
        LocationUpdates.api.removeUpdates(FormActivity.getApiClient(this.activity), this);
    }
}
