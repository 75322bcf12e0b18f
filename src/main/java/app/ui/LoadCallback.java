/*
 * Notified when a LoadJob for a cache key is cancelled or yields a resource.
 */
package app.ui;

interface LoadCallback {
   void onLoadCancelled(LoadJob<?> job, CacheKey key);

   void onLoad(LoadJob<?> job, CacheKey key, CachedResource<?> resource);
}
