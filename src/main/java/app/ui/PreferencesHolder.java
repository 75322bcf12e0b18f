package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The no-argument constructor leaves prefs null; only the Context constructor fills it with the
 * default shared preferences, which callers also reach as preferences and sharedPreferences.
 */
public final class PreferencesHolder {
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    /** Shared holder for the screens that create it on first use. */
    public static PreferencesHolder instance;

    public PreferencesHolder() {
    }

    public PreferencesHolder(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = this.prefs;
        this.sharedPreferences = this.prefs;
    }

    /** Whether the order type chosen on the dashboard is Elvetro (curbside). */
    public boolean elvetro;

    public void setElvetro(boolean elvetro) {
        this.elvetro = elvetro;
    }
}
