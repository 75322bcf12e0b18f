package app.ui;

/**
 * Controls how an existing cache entry is used.
 */
public enum CacheMode {
    USE_CACHE,

    /**
     * Java serialization stores enum constants by name, so renaming a constant breaks stored
     * values.
     */
    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION,
}
