/*
 * Passes AppMeasurement events on to an EventCallback, repackaged as a Bundle. The constructor
 * passes the new instance to the measurement object: to measurement.write when measurement.read is
 * true, otherwise through the RemoteActionCompatParcelizer chain. onEvent drops events whose
 * origin is null or "crash" and events whose name EventNames.isValid rejects. Each remaining event
 * goes out as one Bundle holding name, timestampInMillis and the original params bundle.
 */
package app.ui;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements AnalyticsHooks.AppEventListener {
    private AnalyticsCallbacks.EventCallback callback;
    private com.google.android.gms.measurement.AppMeasurement measurement;
    private AnalyticsEventForwarder self;

    public AnalyticsEventForwarder() {}

    public AnalyticsEventForwarder(final com.google.android.gms.measurement.AppMeasurement measurement, final AnalyticsCallbacks.EventCallback callback) {
        this.callback = callback;
        this.measurement = measurement;
        this.self = this;
        // callback is assigned before this is passed out, so onEvent can use it as soon as the
        // measurement object calls back.
        if (measurement.read) {
            measurement.write.RemoteActionCompatParcelizer(this);
        } else {
            measurement.RemoteActionCompatParcelizer.ImmLeaksCleaner().MediaBrowserCompat$CustomActionResultReceiver(this);
        }
    }

    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestampMillis) {
        if (origin != null) {
            if (!origin.equals("crash")) {
                if (EventNames.isValid(name)) {
                    final Bundle bundle2 = new Bundle();
                    bundle2.putString("name", name);
                    bundle2.putLong("timestampInMillis", timestampMillis);
                    bundle2.putBundle("params", params);
                    this.callback.onEvent(bundle2);
                }
            }
        }
    }
}
