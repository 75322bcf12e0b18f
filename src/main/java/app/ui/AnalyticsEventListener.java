/*
 * Forwards AppMeasurement events to an EventCallback, filtered by a set of allowed names. The
 * constructor passes this to the measurement object by the same two paths, chosen by
 * measurement.read, and then creates allowedEvents as an empty HashSet. onEvent ignores origin,
 * params and timestamp. A name found in allowedEvents is sent on as a Bundle whose only entry,
 * "events", holds EventNames.format(name).
 */
package app.ui;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventListener implements AnalyticsHooks.AppEventListener {
    private AnalyticsCallbacks.EventCallback callback;
    private com.google.android.gms.measurement.AppMeasurement measurement;
    private AnalyticsEventListener self;
    private Set<String> allowedEvents;

    public AnalyticsEventListener() {}

    public AnalyticsEventListener(final com.google.android.gms.measurement.AppMeasurement measurement, final AnalyticsCallbacks.EventCallback callback) {
        this.callback = callback;
        this.measurement = measurement;
        this.self = this;
        if (measurement.read) {
            measurement.write.RemoteActionCompatParcelizer(this);
        } else {
            measurement.RemoteActionCompatParcelizer.ImmLeaksCleaner().MediaBrowserCompat$CustomActionResultReceiver(this);
        }
        this.allowedEvents = new HashSet<String>();
    }

    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestampMillis) {
        if (!this.allowedEvents.contains(name)) {
            return;
        }
        final Bundle bundle2 = new Bundle();
        bundle2.putString("events", EventNames.format(name));
        this.callback.onEvent(bundle2);
    }
}
