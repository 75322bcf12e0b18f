/*
 * Location callback that keeps a reading only when there is no best location yet or the new one
 * has a smaller accuracy radius; for example, a best of 50 m is replaced by 20 m. It then
 * unregisters itself, so it handles one update per registration.
 */
package app.ui;

import android.location.Location;

final class EditAccountActivity$29 implements LocationChangeListener {
    private EditAccountActivity activity;

    EditAccountActivity$29(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (this.activity.bestLocation == null || location.getAccuracy() < this.activity.bestLocation.getAccuracy()) {
            EditAccountActivity.updateLocation(this.activity, location);
        }
        LocationUpdates.api.removeUpdates(EditAccountActivity.getController(this.activity), this);
    }
}
