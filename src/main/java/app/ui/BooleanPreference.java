/*
 * Wraps one boolean stored in the SharedPreferences of a PreferenceStore. get reads it lazily and
 * caches it, and set writes it with apply and refreshes the cache.
 */
package app.ui;

import android.content.SharedPreferences;

public final class BooleanPreference {
    private final boolean defaultValue;
    private final java.lang.String key;
    private boolean loaded;
    private final PreferenceStore provider;
    private boolean value;

    public BooleanPreference(PreferenceStore preferenceStore, java.lang.String key, boolean defaultValue) {
        this.provider = preferenceStore;
        Checks.checkNotNullParameter(key, "key");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The first call reads the stored value, or defaultValue when the key is absent; later calls
     * return the cached field.
     */
    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.provider.preferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(boolean value) {
        SharedPreferences.Editor edit = this.provider.preferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        // loaded stays unchanged, so a get that follows a set with no earlier get still reads
        // preferences, and apply has already put the new value in memory.
        this.value = value;
    }
}
