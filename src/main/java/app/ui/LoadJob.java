package app.ui;

/**
 * A load of one resource under its cache key (RequestRegistry keeps them by key); onlyCached when
 * the resource may only come from the cache.
 */
final class LoadJob<R> {
    boolean onlyCached;
}
