package app.ui;

import java.io.Closeable;
import java.io.IOException;

/** Closing that ignores a null stream and an error on close. */
final class CloseUtils {

    private CloseUtils() {
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the stream is given up either way
        }
    }
}
