package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences for a context. Callers reach the same preferences as
 * prefs, preferences, sharedPreferences or preferences().
 */
public class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = this.prefs;
        this.sharedPreferences = this.prefs;
    }

    public SharedPreferences preferences() {
        return prefs;
    }

    public static SharedPreferences getPreferences(PreferenceStore store) {
        return store.prefs;
    }
}
