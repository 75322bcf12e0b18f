/*
 * Null-tolerant readers for JSONObject fields that first take each field as a trimmed string.
 * readString returns that string, or null when it is blank. readLong parses it as a long and falls
 * back to the private readDouble for decimal text. A missing key reads as blank, because optString
 * returns an empty string for it.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonFieldReader {
    public JsonFieldReader() {
    }

    public static String readString(JSONObject jSONObject, String str) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString(str);
        if (optString == null || optString.trim().length() == 0) {
            return null;
        }
        return optString.trim();
    }

    private static Double readDouble(JSONObject jSONObject, String str) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString(str);
        if (optString == null || optString.trim().length() == 0) {
            return null;
        }
        try {
            // Accepts any text Double.valueOf does after trimming, including exponent forms such
            // as "1e3".
            return Double.valueOf(optString.trim());
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Long readLong(JSONObject jSONObject, String str) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString(str);
        if (optString == null || optString.trim().length() == 0) {
            // Blank or missing gives -1, unlike the null returned for a null object or unparseable
            // text. For example, " " gives -1 and "abc" gives null.
            return -1L;
        }
        try {
            return Long.valueOf(optString.trim());
        } catch (NumberFormatException unused) {
            // Values such as "12.0" are parsed as a double and truncated.
            Double readDouble = readDouble(jSONObject, str);
            if (readDouble != null) {
                // longValue truncates toward zero: "12.7" gives 12, "-3.9" gives -3, and "1e3",
                // which Long.valueOf rejects, gives 1000.
                return Long.valueOf(readDouble.longValue());
            }
            return null;
        }
    }

}
