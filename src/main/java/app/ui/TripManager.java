package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * The trip state that the trip tracker keeps in the "prefs" preferences: the tracking token under
 * KEY_TRACKING_ID and whether trips are open ("has_open_trips").
 */
final class TripManager {
    private static TripManager instance;

    private final Context context;
    final SharedPreferences preferences;

    private TripManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    static synchronized TripManager getInstance() {
        if (instance == null) {
            instance = new TripManager(AppState.getContext());
        }
        return instance;
    }

    /** Null while no tracking id is registered. */
    String getTrackingToken() {
        return preferences.getString(context.getString(R.string.KEY_TRACKING_ID), null);
    }
}
