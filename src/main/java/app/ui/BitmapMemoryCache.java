/*
 * Keeps decoded bitmaps in a memory cache that Volley's image loader reads and fills through
 * getBitmap and putBitmap, with both paths synchronizing on the same cache object. getInstance
 * sizes the cache at a quarter of the maximum heap and, given a FragmentManager, parks the
 * instance in a retained fragment tagged "CGCache" so later calls reuse it across configuration
 * changes. Without a manager, a fresh unshared cache is returned.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader.ImageCache;

public final class BitmapMemoryCache implements ImageCache {

    /**
     * Every read and write in this class takes this object's monitor first.
     */
    private SizedLruCache<String, Bitmap> cache;

    private BitmapMemoryCache(int kbMemSize) {
        cache = new BitmapKbLruCache(kbMemSize);
    }

    @Override
    public Bitmap getBitmap(String key) {
        return getFromMemory(key);
    }

    /**
     * A null key returns null without logging; a miss is logged only after the lock is released.
     */
    private Bitmap getFromMemory(String key) {
        if (key != null) {
            synchronized (cache) {
                final Bitmap bitmapMem = cache.get(key);
                if (bitmapMem != null) {
                    VolleyLog.d("CGCache", "Memory cache hit - " + key);
                    return bitmapMem;
                }
            }

            VolleyLog.d("CGCache", "Memory cache miss - " + key);
        }

        return null;
    }

    @Override
    public void putBitmap(String key, Bitmap value) {
        // A null key or value is dropped without being stored or logged.
        if (key != null && value != null) {
            synchronized (cache) {
                VolleyLog.d("CGCache", "Memory cache put - " + key);
                cache.put(key, value);
            }
        }
    }

    /**
     * Retained fragment that keeps the memory cache alive across configuration changes.
     */
    public static class CacheFragment extends Fragment {

        Object retained;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }

    public static BitmapMemoryCache getInstance(FragmentManager fm) {

        // A quarter of the maximum heap, in KiB.
        final int kbMemSize = Math.round(0.25f * Runtime.getRuntime().maxMemory() / 1024);

        CacheFragment cacheHolder = null;
        BitmapMemoryCache bitmapMemCache = null;

        if (fm != null) {
            cacheHolder = (CacheFragment) fm.findFragmentByTag("CGCache");
            if (cacheHolder == null) {
                cacheHolder = new CacheFragment();
                // The commit only schedules the add, so the new holder's retained field is still
                // null here and is filled in just below.
                fm.beginTransaction().add(cacheHolder, "CGCache").commit();
            }
            bitmapMemCache = (BitmapMemoryCache) cacheHolder.retained;
        }

        if (bitmapMemCache == null) {
            bitmapMemCache = new BitmapMemoryCache(kbMemSize);
            if (cacheHolder != null) {
                cacheHolder.retained = bitmapMemCache;
            }
        }
        return bitmapMemCache;
    }

    public static int sizeOf(Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }
}
