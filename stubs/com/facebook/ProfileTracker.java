// Stand-in for the Facebook SDK's com.facebook.ProfileTracker, which reports changes of the current
// Facebook profile (the Facebook SDK is a host service): no Facebook login happens here, so the
// profile never changes.
package com.facebook;

public abstract class ProfileTracker {
    private boolean tracking;

    public ProfileTracker() {
        tracking = true;
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public boolean isTracking() {
        return tracking;
    }

    public void stopTracking() {
        tracking = false;
    }
}
