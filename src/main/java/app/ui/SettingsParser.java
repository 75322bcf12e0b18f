/*
 * Chooses a settings parser by the JSON's settings_version and runs it with the stored source to
 * produce a DiscountItem.
 */
package app.ui;

import org.json.JSONObject;

public final class SettingsParser {
    private SettingsSource source;

    public SettingsParser() {
    }

    public SettingsParser(SettingsSource settingsSource) {
        this.source = settingsSource;
    }

    public final DiscountItem parse(JSONObject jSONObject) {
        try {
            // Only version 3 gets the V3 parser; any other value, such as 2 or 4, uses V2. A
            // missing settings_version makes getInt throw JSONException, which propagates
            // unwrapped.
            return (jSONObject.getInt("settings_version") != 3 ? new SettingsVersions.V2() : new SettingsVersions.V3.Parser()).parse(this.source, jSONObject);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
