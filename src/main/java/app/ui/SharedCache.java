package app.ui;

import java.util.HashMap;

public class SharedCache {

    private static SharedCache instance = null;
    public static HashMap<Integer, Object> cache;
    /**
     * Default constructor.
     */
    public SharedCache() {
        // nothing to do right now.

    }
    /**
     * Get singleton instance of the SharedCache.
     *
     * @return SharedCache instance
     */
    public static SharedCache getInstance() {
        synchronized (SharedCache.class) {
            if(instance == null) {
                // cache is created only here, so calling get before getInstance throws
                // NullPointerException.
                cache = new HashMap<Integer, Object>();
                instance =  new SharedCache();
            }
            return instance;
        }
    }

    public static void reset() {
        // Clears the instance but not cache. The next getInstance replaces cache with an empty
        // map.
        instance = null;
    }
    public int count = 0;

    public static Object get(int position) {

        // Returns null for positions never stored.
        return cache.get(position);
    }
}
