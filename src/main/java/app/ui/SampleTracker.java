package app.ui;

import android.content.SharedPreferences;
import android.util.Pair;

import java.util.UUID;

/**
 * Reservoir sampling tracker. A random string is sampled from all strings passed to {@link #put(String value)}.
 */
public final class SampleTracker {

    /**
     * Create a tracker for a given sampling key and window (time to sample across).
     *
     * @param key    - The sampling key.
     * @param window - The time window.
     */
    SampleTracker(PreferenceStore store, String key, long window) {
        // Keys for this tracker are derived from key, so an empty key would share names with other
        // trackers.
        Util.Preconditions.checkNotEmpty(key);
        Util.Preconditions.checkArgument(window > 0);
        this.dirs = store;
        this.key = key;
        this.window = window;
    }

    /**
     * Sample a string.
     *
     * @param value - The string.
     */
    public void put(String value) {
        // The first put with no stored start opens the window at the current time.
        if (getStart() == 0) resetCounter();
        if (value == null) value = "";
        synchronized (this) {
            long current = PreferenceStore.getPreferences(dirs).getLong(countKey(), 0);
            // No stored count means an empty reservoir, so the first value is always kept.
            if (current <= 0) {
                SharedPreferences.Editor editor = PreferenceStore.getPreferences(dirs).edit();
                editor.putString(valueKey(), value);
                editor.putLong(countKey(), 1);
                editor.apply();
                return;
            }
            // Sample
            long next = current + 1;
            // Masking to the low 62 bits, which are all random in a v4 UUID, gives a uniform
            // non-negative long.
            long nextSlot = UUID.randomUUID().getLeastSignificantBits() & ((1L << 62) - 1);
            // Hits with probability about 1/next, e.g. the 4th value replaces the sample about 25%
            // of the time.
            boolean hit = nextSlot < ((1L << 62) / next);
            SharedPreferences.Editor editor = PreferenceStore.getPreferences(dirs).edit();
            if (hit) editor.putString(valueKey(), value);
            editor.putLong(countKey(), next);
            editor.apply();
        }
    }

    /**
     * Snapshot and reset sampler.
     *
     * @return - The sampled value. The second is the count of tracked values.
     */
    public synchronized Pair<String, Long> take() {
        // Calculate delta
        long delta;
        {
            long start = getStart();
            if (start == 0) delta = 0;
            else delta = Math.abs(start - dirs.getClock().now());
        }
        // Math.abs counts a clock moved backwards as elapsed time.
        if (delta < window) return null; // NOP
        // Example with window 60000: a take between 60000 and 120000 returns the sample, and
        // anything later is discarded.
        if (delta > (window << 1)) { // Stale
            resetCounter();
            return null;
        }
        // Sampled string
        String value = PreferenceStore.getPreferences(dirs).getString(valueKey(), null);
        // Sampled count
        long count = PreferenceStore.getPreferences(dirs).getLong(countKey(), 0);
        // Taking a sample also starts a new window at now.
        resetCounter();
        return value == null || count <= 0 ? null : new Pair<>(value, count);
    }

    private void resetCounter() {
        long now = dirs.getClock().now();
        SharedPreferences.Editor editor = PreferenceStore.getPreferences(dirs).edit();
        editor.remove(countKey());
        editor.remove(valueKey());
        editor.putLong(startKey(), now);
        // commit writes synchronously, so the cleared sample and new start land together.
        editor.commit(); // Atomic
    }

    private long getStart() {
        return PreferenceStore.getPreferences(dirs).getLong(startKey(), 0);
    }

    private String startKey() {return key + ":start";}

    private String countKey() {return key + ":count";}

    private String valueKey() {return key + ":value";}

    private final PreferenceStore dirs;
    private final String key;
    private final long window;
}
