/*
 * Deduplicates in-flight requests keyed by a pair of strings and offers static helpers that read a
 * JSON field as a typed value. getOrCreate looks up and registers requests in the pending map
 * under the instance lock, and removePending takes entries out of that map. Each reader follows
 * the same path: a null object or a blank or missing field gives null, and any other value is
 * trimmed before it is converted.
 */
package app.ui;

import android.util.Pair;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class JsonFieldReader2 {

    /**
     * In-flight results keyed by (first, second). A pair stays here until removePending is called
     * for it, so repeated calls in the meantime share one result.
     */
    private Map<Pair<String, String>, PendingResult<Payload>> pending;

    private Executor executor;

    public JsonFieldReader2(Executor executor) {
        this.pending = new CompactMap<>();
        this.executor = executor;
    }

    // Forgets the finished request for this pair.
    final PendingResult removePending(Pair pair, PendingResult pendingResult) {
        synchronized (this) {
            this.pending.remove(pair);
        }
        return pendingResult;
    }

    /**
     * The lookup and the insert run under one lock, so two threads asking for the same pair get
     * the same PendingResult and execute() runs once per pair while the entry is held.
     */
    public final PendingResult<Payload> getOrCreate(String first, String second, RequestBuilder requestBuilder) {
        PendingResult<Payload> pendingResult;
        synchronized (this) {
            Pair<String, String> pair = new Pair<>(first, second);
            PendingResult<Payload> existing = this.pending.get(pair);
            if (existing == null) {
                // The completion hook is given this reader and the pair, so the finished request
                // can be matched back to its map entry.
                pendingResult = requestBuilder.execute().continueWith(this.executor, new CompletionHook(this, pair));
                this.pending.put(pair, pendingResult);
            } else {
                pendingResult = existing;
            }
        }
        return pendingResult;
    }

    // Without an executor, a finished request is forgotten on the thread that finishes it.
    public JsonFieldReader2() {
        this(Runnable::run);
    }

    /**
     * optString yields an empty string for a missing key, so a missing field and a whitespace-only
     * field both give null. For example, "  abc " gives "abc".
     */
    public static String readString(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String val = json.optString(key);
        if (val == null || val.trim().length() == 0) {
            return null;
        }
        return val.trim();
    }

    /**
     * The field is read as text, so a JSON number such as 3.5 arrives as "3.5". Integer.parseInt
     * then fails on it and the method returns null. " 42 " gives 42.
     */
    public static Integer readInteger(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String val = json.optString(key);
        if (val == null || val.trim().length() == 0) {
            return null;
        }
        try {
            return Integer.parseInt(val.trim());
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    /**
     * Unlike the other readers, a value that does not parse is not turned into null: the
     * NumberFormatException reaches the caller.
     */
    public static BigDecimal readBigDecimal(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String val = json.optString(key);
        if (val == null || val.trim().length() == 0) {
            return null;
        }
        try {
            return new BigDecimal(val.trim());
        } catch (NumberFormatException nfe) {
            throw nfe;
        }
    }

    /**
     * java.sql.Date.valueOf accepts only the yyyy-[m]m-[d]d form, so "2020-1-5" parses but a value
     * with a time part gives null.
     */
    public static Date readDate(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String val = json.optString(key);
        if (val == null || val.trim().length() == 0) {
            return null;
        }
        try {
            return Date.valueOf(val.trim());
        } catch (IllegalArgumentException iae) {
            return null;
        }
    }

    public static Double readDouble(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String val = json.optString(key);
        if (val == null || val.trim().length() == 0) {
            return null;
        }
        try {
            return Double.parseDouble(val.trim());
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    /**
     * Values outside the long range make parseLong throw, so they give null rather than a wrapped
     * number.
     */
    public static Long readLong(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        String val = json.optString(key);
        if (val == null || val.trim().length() == 0) {
            return null;
        }
        try {
            return Long.parseLong(val.trim());
        } catch (NumberFormatException nfe) {
            return null;
        }
    }
}
