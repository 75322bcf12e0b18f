package app.ui;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

final class BestLocationListener implements LocationListener {
    
    private FacebookLoginActivity activity;
    
    BestLocationListener(FacebookLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLocationChanged(Location freshLocation) {
        // Keeps the fix with the smaller accuracy radius. The first fix is always taken, and
        // updates are requested again after each callback.
        if (FacebookLoginActivity.getBestLocation(activity) == null || freshLocation.getAccuracy() < FacebookLoginActivity.getBestLocation(activity).getAccuracy()) {
            activity.bestLocation = freshLocation;
        }
        LocationUtils.manager.requestLocationUpdates(activity.provider, this);
    }
}
