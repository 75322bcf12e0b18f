package app.ui;

import org.json.JSONObject;

/**
 * Reads single values of a response object. A null object or a missing or blank value gives null
 * for text and -1 for numbers; numbers are read from their text, so "12" and 12 read alike.
 */
public final class JsonValues {
    public static final JsonValues INSTANCE = new JsonValues();

    private JsonValues() {
    }

    public String getString(JSONObject object, String key) {
        return JsonFieldReader.readString(object, key);
    }

    public Long getLong(JSONObject object, String key) {
        String value = getString(object, key);
        if (value == null) {
            return -1L;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    public int getInt(JSONObject object, String key) {
        String value = getString(object, key);
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
