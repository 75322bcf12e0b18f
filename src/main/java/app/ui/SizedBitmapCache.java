/*
 * LRU bitmap cache whose capacity is counted in kilobytes, since each entry's size is its byte
 * count divided by 1024, and which logs each removal through Volley's debug log.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.VolleyLog;

final class SizedBitmapCache extends LruCache<String, Bitmap> {
    SizedBitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected final void entryRemoved(final boolean evicted, final String key, final Bitmap oldValue, final Bitmap newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        VolleyLog.d("CGCache", new StringBuilder().append("Memory cache entry removed - ").append(key).toString());
    }

    @Override
    protected final int sizeOf(String key, Bitmap value) {
        final int sizeInK = app.ui.BitmapLruCache.sizeInBytes(value) / 1024;
        // Bitmaps under 1024 bytes would weigh 0; e.g. 700 bytes counts as 1.
        if (sizeInK == 0) {
            return 1;
        } else {
            return sizeInK;
        }
    }
}
