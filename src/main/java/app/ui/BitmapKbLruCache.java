package app.ui;

import android.graphics.Bitmap;

import com.android.volley.VolleyLog;

final class BitmapKbLruCache extends SizedLruCache<String, Bitmap> {

    BitmapKbLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int entrySize(String key, Bitmap entry) {
        // Measured in KiB rather than number of items.
        // Size is number of bytes divided by 1024.
        final int size = BitmapMemoryCache.sizeOf(entry) / 1024;

        // Integer division truncates, so 40000 bytes counts as 39 KiB; anything under 1024 bytes
        // would count 0, so it is charged 1.
        return size == 0 ? 1 : size;
    }

    @Override
    public final void onEntryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        super.onEntryRemoved(evicted, key, oldValue, newValue);
        VolleyLog.d("CGCache", "Memory cache entry removed - " + key);
    }
}
