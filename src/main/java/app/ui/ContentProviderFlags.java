/*
 * Reads key/value string flags from a content provider URI and keeps them in memory, with one
 * shared instance per URI. getInstance creates the instance, which registers a content observer on
 * its URI. getFlags loads the whole table on first use and caches it. invalidate drops the cache
 * and the shared FlagCache, so the next getFlags reloads, and then notifies listeners.
 * clearInstances unregisters every observer and forgets all instances.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentProviderFlags implements FlagStore {

    /**
     * Keyed by URI and accessed only while holding the class lock.
     */
    private static final Map<Uri, ContentProviderFlags> INSTANCES = new CompactMap<>();

    /**
     * Order matters: loadFlags reads column 0 as the key and column 1 as the value.
     */
    private static final String[] COLUMNS =
        {
            "key",
            "value"
        };

    private final ContentResolver resolver;
    private final Uri uri;
    private final ContentObserver observer;
    private final Object lock;
    /**
     * Volatile so the unlocked first read in getFlags sees a map published by another thread; null
     * means not yet loaded, invalidated, or the last load failed.
     */
    private volatile Map<String, String> flagMap;
    private final List<FlagsListener> listeners;

    private ContentProviderFlags(final ContentResolver resolver, final Uri uri) {
        observer = new FlagsObserver(this, null);
        lock = new Object();
        listeners = new ArrayList<>();
        this.resolver = resolver;
        this.uri = uri;
        resolver.registerContentObserver(uri, false, observer);
    }

    public static ContentProviderFlags getInstance(final ContentResolver resolver, final Uri uri) {
        synchronized (ContentProviderFlags.class) {
            ContentProviderFlags instance = INSTANCES.get(uri);
            // If the constructor throws SecurityException, nothing is cached and null is returned,
            // so a later call tries again.
            if (instance == null) {
                try {
                    instance = new ContentProviderFlags(resolver, uri);
                    INSTANCES.put(uri, instance);
                } catch (SecurityException unused) {
                }
            }
            return instance;
        }
    }

    public final Map<String, String> getFlags() {
        Map<String, String> flagMap = this.flagMap;
        // Double-checked locking: only one thread loads, and others reuse its result without
        // taking the lock.
        if (flagMap == null) {
            synchronized (lock) {
                flagMap = this.flagMap;
                if (flagMap == null) {
                    flagMap = loadFlags();
                    this.flagMap = flagMap;
                }
            }
        }
        // A failed load leaves flagMap null, so callers get an empty map now and the next call
        // retries.
        if (flagMap != null) {
            return flagMap;
        }
        return Collections.emptyMap();
    }

    public final void invalidate() {
        synchronized (lock) {
            flagMap = null;
            FlagCache.invalidateAll();
        }
        // Listeners run after the cache lock is released, under this object's monitor instead.
        synchronized (this) {
            for (FlagsListener listener : listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    private final Map<String, String> loadFlags() {
        // Permits disk reads on the calling thread for the query; finally restores the previous
        // policy even if the load throws.
        final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            return ProviderCalls.call(() -> {
                Cursor cursor = resolver.query(uri, COLUMNS, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows go into a CompactMap; larger results use a HashMap sized to
                    // the row count with load factor 1.0. For a duplicate key, the later row wins.
                    Map<String, String> flags = count <= 256 ? new CompactMap<>(count) : new HashMap<>(count, 1.0f);
                    while (cursor.moveToNext()) {
                        flags.put(cursor.getString(0), cursor.getString(1));
                    }
                    return flags;
                } finally {
                    cursor.close();
                }
            });
        } catch (SecurityException | SQLiteException | IllegalStateException unused) {
            Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
            return null;
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Each observer is unregistered before the map is cleared, so no dropped instance keeps
     * receiving change callbacks.
     */
    static void clearInstances() {
        synchronized (ContentProviderFlags.class) {
            for (ContentProviderFlags instance : INSTANCES.values()) {
                instance.resolver.unregisterContentObserver(instance.observer);
            }
            INSTANCES.clear();
        }
    }

    @Override
    public final Object read(final String name) {
        // Returns null for a name the provider does not list.
        return getFlags().get(name);
    }
}
