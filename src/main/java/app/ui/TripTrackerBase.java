package app.ui;

import android.content.Context;

import java.util.Set;

/**
 * The curbside trip tracking of the location SDK: the calls a tracker answers, the channel its
 * events go out on, and the shared instance (the tracker built last).
 */
public abstract class TripTrackerBase {
    /** Null until a tracker has been built. */
    static TripTracker instance;

    /** Events go to the callback the tracker was built with. */
    final Events.Channel eventChannel;

    TripTrackerBase(Context context, TrackerCallback callback) {
        this.eventChannel = new Events.Channel(callback);
        instance = (TripTracker) this;
    }

    public abstract String getTrackingId();

    public abstract void unregisterTrackingId();

    public abstract void registerTrackingId(String trackingId);

    public abstract void startTrip(String siteId, String trackToken);

    public abstract void completeTrip(String siteId);

    public abstract void cancelTrip(String siteId);

    public abstract void onUserInfo(UserInfoEvent userInfo);

    public abstract Set<String> getNotifiableSiteIds();

    /**
     * Hands a command to the location tracking. SET_TID makes value the tracking id that the
     * location reports carry.
     */
    final void sendCommand(TrackingCommand command, String value, Object extra, Object data) {
        if (command == TrackingCommand.SET_TID) {
            TrackingState.getInstance().trackingId = value;
        }
    }
}
