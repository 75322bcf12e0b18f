/*
 * Converts a JsonRecord's key-value map into an org.json JSONObject by sending each value through
 * one recursive dispatcher, valueToJson. The JsonMap overload and listToJson call back into that
 * dispatcher, so nested maps and lists of any depth are converted. CustomValue instances are
 * handed to a caller-supplied Serializer. Instances hold only a reason field.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CaptchaResultCallback$CancelReason {
    /**
     * Starts as UNKNOWN for each new instance; nothing in this class changes it.
     */
    public BottomSheetBehavior reason = BottomSheetBehavior.UNKNOWN;

    /**
     * Callback for values this class cannot convert itself; the JSONObject it returns is stored as
     * is.
     */
    public interface Serializer {
        JSONObject serialize(CustomValue value);
    }

    public static JSONObject toJson(JsonRecord record, Serializer serializer) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (java.lang.String str : record.values.keySet()) {
            jSONObject.put(str, valueToJson(record.values.get(str), serializer));
        }
        return jSONObject;
    }

    private static JSONObject toJson(JsonMap map, Serializer serializer) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (java.lang.String str : map.values.keySet()) {
            jSONObject.put(str, valueToJson(map.values.get(str), serializer));
        }
        return jSONObject;
    }

    private static JSONArray listToJson(List list, Serializer serializer) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            java.lang.Object valueToJson = valueToJson(it.next(), serializer);
            jSONArray.put(valueToJson);
        }
        return jSONArray;
    }

    /**
     * Scalars (String, Boolean, Double, Float, Integer, Long) pass through unchanged and null
     * becomes JSONObject.NULL, so the list [1, null, "a"] yields a JSONArray holding 1, NULL and
     * "a".
     */
    private static java.lang.Object valueToJson(java.lang.Object obj, Serializer serializer) throws JSONException {
        JSONObject jSONObject = null;
        if (obj == null) {
            return JSONObject.NULL;
        }
        if (!(obj instanceof java.lang.String) && !(obj instanceof Boolean) && !(obj instanceof java.lang.Double) && !(obj instanceof java.lang.Float) && !(obj instanceof Integer) && !(obj instanceof Long)) {
            if (obj instanceof CustomValue) {
                // Without a serializer the result is Java null rather than JSONObject.NULL.
                if (serializer != null) {
                    jSONObject = serializer.serialize((CustomValue) obj);
                }
                return jSONObject;
            } else if (obj instanceof JsonMap) {
                return toJson((JsonMap) obj, serializer);
            } else {
                if (obj instanceof List) {
                    return listToJson((List) obj, serializer);
                }
                // Any other type, such as Short, Byte or an array, ends serialization with this
                // exception.
                StringBuilder stringBuilder = new StringBuilder("Invalid object found for JSON serialization: ");
                stringBuilder.append(obj.toString());
                throw new IllegalArgumentException(stringBuilder.toString());
            }
        } else if (obj instanceof java.lang.String) {
            return (java.lang.String) obj;
        } else {
            return obj;
        }
    }

    public CaptchaResultCallback$CancelReason() {
        GoogleMapOptions options = GoogleMapOptions.UNKNOWN;
    }
}
