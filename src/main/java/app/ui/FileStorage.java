package app.ui;

import java.io.File;

/**
 * Resolves a CacheKey to a File, either returned directly or handed to a callback.
 */
public interface FileStorage {
    /** Creates FileStorage instances. */
    public interface Factory {
        FileStorage create();
    }

    /** Callback handed a file by fetchFile. */
    public interface FileCallback {
        boolean onFile(File file);
    }

    /** Returns the file associated with the given cache key. */
    File getFile(CacheKey key);

    /** Passes the file associated with the given cache key to the callback. */
    void fetchFile(CacheKey key, FileCallback callback);
}
