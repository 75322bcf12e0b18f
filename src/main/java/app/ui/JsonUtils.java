package app.ui;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONObject;

/**
 * Reads one field of a JSON object as text and converts it. A null object, a missing key and a
 * blank value all give null; text is trimmed first. Text that does not convert gives null, except
 * for getDecimal, which throws NumberFormatException like BigDecimal does.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The trimmed text of the field; org.json turns numbers and booleans into their text. */
    public static String getString(JSONObject json, String key) {
        return JsonFieldReader.readString(json, key);
    }

    public static String readString(JSONObject json, String key) {
        return getString(json, key);
    }

    /** "12" gives 12; "12.9" is read as a double and cut toward zero. */
    public static Long getLong(JSONObject json, String key) {
        String val = getString(json, key);
        if (val == null) {
            return null;
        }
        try {
            return Long.valueOf(val);
        } catch (NumberFormatException notWhole) {
            Double d = getDouble(json, key);
            return d == null ? null : Long.valueOf(d.longValue());
        }
    }

    /** A numeric field such as a seat number. */
    public static Long getValue(JSONObject json, String key) {
        return getLong(json, key);
    }

    /** A numeric code (template, tier, perk code). */
    public static Long readCode(JSONObject json, String key) {
        return getLong(json, key);
    }

    public static Double getDouble(JSONObject json, String key) {
        String val = getString(json, key);
        if (val == null) {
            return null;
        }
        try {
            return Double.valueOf(val);
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    public static Float readFloat(JSONObject json, String key) {
        String val = getString(json, key);
        if (val == null) {
            return null;
        }
        try {
            return Float.valueOf(val);
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    public static BigDecimal getDecimal(JSONObject json, String key) {
        String val = getString(json, key);
        return val == null ? null : new BigDecimal(val);
    }

    /** Only yyyy-[m]m-[d]d is read; any other form gives null. */
    public static Date getDate(JSONObject json, String key) {
        String val = getString(json, key);
        if (val == null) {
            return null;
        }
        try {
            return Date.valueOf(val);
        } catch (IllegalArgumentException iae) {
            return null;
        }
    }
}
