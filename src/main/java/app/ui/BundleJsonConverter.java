/*
 * Turns the key-value map held by a SafeBundle into a JSONObject. Each value's exact runtime class
 * is looked up in a static writer table, and the matching writer puts the value under the same
 * key. Strings are copied as they are, string arrays become JSONArrays, and any other class,
 * including JSONArray, raises IllegalArgumentException.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts bundle to JSON
 */
public final class BundleJsonConverter {
    /**
     * Returns null for a null bundle, and skips null values so their keys are absent from the
     * result. The lookup uses getClass(), so a subclass of a registered type finds no writer and
     * is rejected.
     */
    public static JSONObject toJson(SafeBundle bundle) throws JSONException {
        if (bundle == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (String key : bundle.values.keySet()) {
            Object value = bundle.values.get(key);
            if (value != null) {
                JsonPutter putter = WRITERS.get(value.getClass());
                if (putter != null) {
                    putter.put(json, key, value);
                } else {
                    throw new IllegalArgumentException("Unsupported type: " + value.getClass());
                }
            }
        }
        return json;
    }


    public interface JsonPutter {
        void put(JSONObject json, String key, Object value) throws JSONException;
    }

    /**
     * Keyed by exact class. It is filled once in the static block below and is only read after
     * that.
     */
    private static final Map<Class<?>, JsonPutter> WRITERS = new HashMap<>();

    static {
        WRITERS.put(String.class, new JsonPutter() {
            @Override
            public final void put(JSONObject json, String key, Object value) throws JSONException {
                json.put(key, value);
            }
        });
        WRITERS.put(String[].class, new JsonPutter() {
            @Override
            public final void put(JSONObject json, String key, Object value) throws JSONException {
                JSONArray array = new JSONArray();
                for (String string : (String[]) value) {
                    array.put(string);
                }
                json.put(key, array);
            }
        });
        WRITERS.put(JSONArray.class, new JsonPutter() {
            @Override
            public final void put(JSONObject json, String key, Object value) {
                throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
            }
        });
    }
}
