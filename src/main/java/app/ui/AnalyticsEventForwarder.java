package app.ui;

import android.os.Bundle;

import org.json.JSONObject;

public final class AnalyticsEventForwarder implements AnalyticsHooks.AppEventListener {
    private AnalyticsCallbacks.EventCallback callback;
    private com.google.android.gms.measurement.AppMeasurement measurement;
    private AnalyticsEventForwarder self;

    public AnalyticsEventForwarder() {}

    /**
     * Keeps SessionID, Token, the Error pair and the DisplayCard token. The loyalty card number,
     * merchant ID, barcode format and card number are read and dropped.
     */
    public static LoyaltySession parseLoyaltySession(JSONObject object) {
        LoyaltySession session = new LoyaltySession();
        JsonValues.INSTANCE.getString(object, "LoyaltyCardNumber");
        JsonValues.INSTANCE.getString(object, "MerchantID");
        session.sessionId = JsonValues.INSTANCE.getLong(object, "SessionID").longValue();
        session.token = JsonValues.INSTANCE.getString(object, "Token");
        // Error and DisplayCard are nested objects, read with optJSONObject.
        JSONObject error = object.optJSONObject("Error");
        int errorId = JsonValues.INSTANCE.getInt(error, "ID");
        String errorMessage = JsonValues.INSTANCE.getString(error, "Message");
        session.error = new ErrorInfo(errorId, errorMessage);
        JSONObject displayCard = object.optJSONObject("DisplayCard");
        JsonValues.INSTANCE.getInt(displayCard, "BarCodeFormat");
        JsonValues.INSTANCE.getString(displayCard, "CardNumber");
        String cardToken = JsonValues.INSTANCE.getString(displayCard, "Token");
        session.displayCard = new DisplayCard(cardToken);
        return session;
    }

    public AnalyticsEventForwarder(final com.google.android.gms.measurement.AppMeasurement measurement, final AnalyticsCallbacks.EventCallback callback) {
        this.callback = callback;
        this.measurement = measurement;
        this.self = this;
        if (measurement.read) {
            measurement.write.RemoteActionCompatParcelizer(this);
        } else {
            measurement.RemoteActionCompatParcelizer.ImmLeaksCleaner().MediaBrowserCompat$CustomActionResultReceiver(this);
        }
    }

    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestampMillis) {
        // Drops events with a null origin or origin "crash", and any name that EventNames.isValid
        // rejects.
        if (origin != null) {
            if (!origin.equals("crash")) {
                if (EventNames.isValid(name)) {
                    // Forwards the name, timestamp and the original params bundle unchanged.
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
