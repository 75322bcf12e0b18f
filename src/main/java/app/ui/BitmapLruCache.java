/*
 * Supplies Volley's image loader with an in-memory bitmap cache keyed by string, sized at a
 * quarter of the maximum heap in KiB. The static get method looks up or adds a retained fragment
 * tagged "CGCache" and reuses the cache it holds, so calls with the same host share one cache.
 * Reads and writes both lock on the inner LruCache.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader.ImageCache;

public final class BitmapLruCache implements ImageCache, CacheHost {

  /**
   * Retaining the instance lets this holder, and the cache in cachedInstance, survive activity
   * re-creation on configuration changes.
   */
  public static class CacheFragment extends BaseFragment {
    Object cachedInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setRetainInstance(true);
    }
  }

  // With a fragment host, the cache is kept in a retained fragment; otherwise a new one is made.
  public static BitmapLruCache get(FragmentHost fm) {
    // Example: a 268435456-byte heap gives 268435456 × 0.25 / 1024 = 65536.
    final int maxSize = Math.round(Runtime.getRuntime().maxMemory() * 0.25f / 1024f);
    CacheFragment cacheFragment = null;
    BitmapLruCache cache = null;
    String tag = "CGCache";

    if (fm != null) {
      cacheFragment = (CacheFragment) fm.findFragmentByTag(tag);
      if (cacheFragment == null) {
        cacheFragment = new CacheFragment();
        FragmentTransaction ft = new FragmentTransactionImpl(fm);
        ft.add(0, cacheFragment, tag, 1);
        ft.commit();
      }
      // A fragment created just above still has a null cachedInstance, so the block below builds
      // the cache and stores it there.
      cache = (BitmapLruCache) cacheFragment.cachedInstance;
    }
    if (cache == null) {
      cache = new BitmapLruCache(maxSize);
      if (cacheFragment != null)
        cacheFragment.cachedInstance = cache;
    }
    return cache;
  }

  private LruCache<String, Bitmap> cache;

  private BitmapLruCache(int maxMemory) {
    this.cache = new SizedBitmapCache(maxMemory);
  }

  /**
   * A null key returns null without logging; a hit is logged inside the lock, a miss only after
   * it.
   */
  private Bitmap lookup(String cacheKey) {
    Bitmap bitmap = null;
    if (cacheKey != null) {
      synchronized (cache) {
        bitmap = cache.get(cacheKey);
        if (bitmap != null) {
          VolleyLog.d("CGCache", "Memory cache hit - " + cacheKey);
        }
      }
      if (bitmap == null) {
        VolleyLog.d("CGCache", "Memory cache miss - " + cacheKey);
      }
    }
    return bitmap;
  }

  @Override
  public final void putBitmap(final String cacheKey, Bitmap bitmap) {
    if (cacheKey != null && bitmap != null) {
      synchronized (cache) {
        VolleyLog.d("CGCache", "Memory cache put - " + cacheKey);
        cache.put(cacheKey, bitmap);
      }
    }
  }

  @Override
  public final Bitmap getBitmap(String cacheKey) {
    return lookup(cacheKey);
  }

  public static int sizeInBytes(Bitmap bitmap) {
    return bitmap.getRowBytes() * bitmap.getHeight();
  }
}
