package app.ui;

import org.json.JSONObject;

/**
 * Reads single values out of a JSON object for the parsers. A key that is absent or JSON null
 * gives null, so callers can tell "not sent" apart from a zero or an empty string.
 */
public final class JsonHelper {

    public static final Companion Companion = new Companion();

    private JsonHelper() {
    }

    public static final class Companion {

        private Companion() {
        }

        private static boolean has(JSONObject json, String key) {
            return json != null && json.has(key) && !json.isNull(key);
        }

        public String getString(JSONObject json, String key) {
            return has(json, key) ? json.optString(key) : null;
        }

        /** Same as getString; the settings parser names it for the optional labels it reads. */
        public String optNullableString(JSONObject json, String key) {
            return getString(json, key);
        }

        /** A number that is missing or not a number gives 0. */
        public int getInt(JSONObject json, String key) {
            return has(json, key) ? json.optInt(key) : 0;
        }

        public Long getLong(JSONObject json, String key) {
            return has(json, key) ? Long.valueOf(json.optLong(key)) : null;
        }

        public Double getDouble(JSONObject json, String key) {
            if (!has(json, key)) {
                return null;
            }
            double value = json.optDouble(key);
            return Double.isNaN(value) ? null : Double.valueOf(value);
        }

        /** A price or multiplier: a number, or its text ("1.50"); missing gives null. */
        public Double getAmount(JSONObject json, String key) {
            return getDouble(json, key);
        }
    }
}
