/*
 * Defines three fixed caching policies as stateless constants. Each one answers yes or no for
 * memory caching, data caching, resource caching and caching by data origin. Callers pick a
 * constant and query it, and every answer depends only on the arguments passed.
 */
package app.ui;

public abstract class CachePolicy {
    /**
     * Turns off every kind of caching, whatever the arguments.
     */
    public static final CachePolicy NONE = new CachePolicy() {
        @Override
        public final boolean isMemoryCacheable() {
            return false;
        }

        @Override
        public final boolean isDataCacheable(boolean alternateKey, DataOrigin origin, EncodeMode mode) {
            return false;
        }

        @Override
        public final boolean isResourceCacheable() {
            return false;
        }

        @Override
        public final boolean isCacheableFor(DataOrigin origin) {
            return false;
        }
    };
    /**
     * Caches resources but not memory or data. isCacheableFor accepts any origin except the data
     * disk cache and the memory cache, so REMOTE or LOCAL gives true.
     */
    public static final CachePolicy RESOURCE = new CachePolicy() {
        @Override
        public final boolean isMemoryCacheable() {
            return false;
        }

        @Override
        public final boolean isDataCacheable(boolean alternateKey, DataOrigin origin, EncodeMode mode) {
            return false;
        }

        @Override
        public final boolean isResourceCacheable() {
            return true;
        }

        @Override
        public final boolean isCacheableFor(DataOrigin origin) {
            return origin != DataOrigin.DATA_DISK_CACHE && origin != DataOrigin.MEMORY_CACHE;
        }
    };
    public static final CachePolicy AUTOMATIC = new CachePolicy() {
        @Override
        public final boolean isMemoryCacheable() {
            return true;
        }

        @Override
        public final boolean isDataCacheable(boolean alternateKey, DataOrigin origin, EncodeMode mode) {
            // && binds tighter than ||, so this reads ((alternateKey and DATA_DISK_CACHE) or
            // LOCAL) and TRANSFORMED. LOCAL with TRANSFORMED gives true, DATA_DISK_CACHE gives
            // true only with alternateKey, and REMOTE never does.
            return (alternateKey && origin == DataOrigin.DATA_DISK_CACHE || origin == DataOrigin.LOCAL)
               && mode == EncodeMode.TRANSFORMED;
        }

        @Override
        public final boolean isResourceCacheable() {
            return true;
        }

        @Override
        public final boolean isCacheableFor(DataOrigin origin) {
            // Only data whose origin is REMOTE qualifies.
            return origin == DataOrigin.REMOTE;
        }
    };

    public abstract boolean isMemoryCacheable();

    public abstract boolean isDataCacheable(boolean alternateKey, DataOrigin origin, EncodeMode mode);

    public abstract boolean isResourceCacheable();

    public abstract boolean isCacheableFor(DataOrigin origin);
}
