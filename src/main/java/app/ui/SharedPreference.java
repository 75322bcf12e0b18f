/*
 * Base for typed preference entries, each holding a key and a default value. The static factories
 * pick the subclass per type; for example, ofInt("count", 0) yields an IntPreference.
 */
package app.ui;

import android.widget.ListView;

public abstract class SharedPreference<T> {
    /**
     * LOCK, listener and refCount are static, so every preference of every type shares them.
     */
    private static final Object LOCK = new Object();
    private static Listener listener = null;
    private static int refCount = 0;

    public static SharedPreference<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new BooleanPreference(key, defaultValue);
    }

    /**
     * The boxed defaults of ofLong, ofInt, ofFloat and ofString may be null, unlike the primitive
     * default of ofBoolean.
     */
    public static SharedPreference<Long> ofLong(String key, Long defaultValue) {
        return new LongPreference(key, defaultValue);
    }

    public static SharedPreference<Integer> ofInt(String key, Integer defaultValue) {
        return new IntPreference(key, defaultValue);
    }

    public static SharedPreference<Float> ofFloat(String key, Float defaultValue) {
        return new FloatPreference(key, defaultValue);
    }

    public static SharedPreference<String> ofString(String key, String defaultValue) {
        return new StringPreference(key, defaultValue);
    }

    protected final String key;
    protected final T defaultValue;
    /**
     * Starts null for each new instance.
     */
    private T cachedValue = null;

    protected SharedPreference(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public interface Listener {
        boolean isEnabled();
        void onStart();
        void onStop();
        ListView getListView();
    }
}
