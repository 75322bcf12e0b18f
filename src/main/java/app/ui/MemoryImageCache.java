/*
 * Caches decoded bitmaps in memory for Volley's ImageLoader, keyed by URL and bounded in kilobytes
 * to a quarter of the maximum heap. getInstance keeps one instance inside a retained headless
 * fragment tagged "CGCache", so the cache outlives activity recreation on rotation. Reads and
 * writes both lock the SizedCache object.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;

public final class MemoryImageCache implements ImageLoader.ImageCache, BitmapStore {

  // Share of the maximum heap that the memory cache may use.
  private static final float fill_factor = 0.25F;

  /**
   * Capacity and entry sizes are both in kilobytes.
   */
  private SizedCache<String, Bitmap> cache;

  public static class CacheHolder extends BaseFragment {
    /**
     * Holds the MemoryImageCache across recreation; getInstance casts it back.
     */
    java.lang.Object cache;

    // When android activity state changes due to the orientation change then
    // Fragment survives, while Activity is recreated.
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setRetainInstance(true);
    }
  }

  private MemoryImageCache(int cache) {
    this.cache = new SizedCache(cache) {
      @Override
      public int sizeOf(java.lang.Object key, java.lang.Object value) {
        // A bitmap with 400 row bytes and 100 rows is 40000 bytes, counted as 39; anything under 1
        // KB counts as 1 so every entry uses capacity.
        final int size = MemoryImageCache.sizeOf((Bitmap) value) / 1024;
        return size == 0 ? 1 : size;
      }

      @Override
      public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        final String string = (String)key;
        super.entryRemoved(evicted, string, oldValue, newValue);
        VolleyLog.d("CGCache", "Memory cache entry removed - " + string);
      }
    };
  }

  @Override
  public Bitmap getBitmap(String url) {
    return this.lookup(url);
  }

  public static int sizeOf(Bitmap bitmap) {
    return bitmap.getRowBytes() * bitmap.getHeight();
  }

  /**
   * A null key returns null without locking or logging.
   */
  private Bitmap lookup(String key) {
    if (key != null) {
      java.lang.Object __obj = this.cache;
      synchronized (__obj) {
        Bitmap bitmap = this.cache.get(key);
        if(bitmap != null) {
          VolleyLog.d("CGCache", "Memory cache hit - " + key);
          return bitmap;
        }
      }
      VolleyLog.d("CGCache", "Memory cache miss - " + key);
    }
    return null;
  }

  public static MemoryImageCache getInstance(FragmentHost fragmentHost) {
    // With a maximum heap of 268435456 bytes this gives 0.25 * 268435456 / 1024 = 65536 KB.
    int i = Math.round(MemoryImageCache.fill_factor * java.lang.Runtime.getRuntime().maxMemory() / 1024.0F);

    CacheHolder baseFragment;
    MemoryImageCache imageCache = null;
    baseFragment = null;
    if (fragmentHost != null) {
      // The cast requires any fragment under this tag to be a CacheHolder.
      baseFragment = (CacheHolder) fragmentHost.findFragmentByTag("CGCache");
      if (baseFragment == null) {
        baseFragment = new CacheHolder();
        FragmentTransactionHelper fragment = new FragmentTransactionRecord(fragmentHost);
        fragment.add(0, baseFragment, "CGCache", 1);
        fragment.commit();
      }

      // A freshly created holder has no cache yet, so this is null and a new cache is built below.
      imageCache = (MemoryImageCache) baseFragment.cache;
    }

    // With a null host a new, unshared cache is built on every call.
    if (imageCache == null) {
      imageCache = new MemoryImageCache(i);
      if(baseFragment != null) {
        baseFragment.cache = imageCache;
      }
    }

    return (imageCache);
  }

  @Override
  public void putBitmap(String url, Bitmap bitmap) {
    // A null URL or bitmap is ignored rather than stored.
    if (url == null || bitmap == null) {
      return;
    }

    else {
      synchronized (cache) {
        VolleyLog.d("CGCache", "Memory cache put - " + url);
        this.cache.put(url, bitmap);
      }
    }
  }
}
