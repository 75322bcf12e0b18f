/*
 * Keeps a rolling text log in a FileQueue backed by one file, which is opened lazily on the first
 * read or append. Each append writes one UTF-8 line made of the timestamp, a space and the
 * message. It then removes the oldest elements until queue.size() is at most 65536. Reads gather
 * every element in order into one buffer through LogFileStore$3 and return a copy trimmed to the
 * bytes gathered.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

final class LogFileStore implements LogStore {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private FileQueue queue;
    private final File file;

    /**
     * Pairs the read buffer with the number of bytes actually filled, which falls short of the
     * buffer size when an IOException stops the pass early.
     */
    final class Snapshot {
        public final byte[] data;
        public final int length;

        Snapshot(byte[] data, int length) {
            this.data = data;
            this.length = length;
        }
    }

    LogFileStore(File file) {
        this.file = file;
    }

    @Override
    public final byte[] readAsBytes() {
        Snapshot openSnapshot = openSnapshot();
        if (openSnapshot == null) {
            return null;
        }
        byte[] bytes = new byte[openSnapshot.length];
        System.arraycopy(openSnapshot.data, 0, bytes, 0, openSnapshot.length);
        return bytes;
    }

    @Override
    public final String readAsString() {
        byte[] bytes = readAsBytes();
        if (bytes != null) {
            return new String(bytes, UTF_8);
        }
        return null;
    }

    /**
     * Returns null if the file is missing or the queue cannot be opened. Otherwise the buffer is
     * sized from queue.size(), and readCount, a one-element array, lets LogFileStore$3 advance the
     * write position across elements.
     */
    private Snapshot openSnapshot() {
        if (!this.file.exists()) {
            return null;
        }
        if (this.queue == null) {
            try {
                this.queue = new FileQueue(this.file);
            } catch (IOException e) {
                Logging.getLogger();
            }
        }
        if (this.queue == null) {
            return null;
        }
        final int[] readCount = {0};
        byte[] bytes = new byte[this.queue.size()];
        try {
            this.queue.forEach(new LogFileStore$3(bytes, readCount));
        } catch (IOException e2) {
            Logging.getLogger();
        }
        return new Snapshot(bytes, readCount[0]);
    }

    @Override
    public final void close() {
        Closeables.closeQuietly(this.queue);
        this.queue = null;
    }

    @Override
    public final void delete() {
        Closeables.closeQuietly(this.queue);
        this.queue = null;
        this.file.delete();
    }

    @Override
    public final void append(long timestamp, String message) {
        if (this.queue == null) {
            try {
                this.queue = new FileQueue(this.file);
            } catch (IOException e) {
                Logging.getLogger();
            }
        }
        if (this.queue != null) {
            try {
                // A null message is stored as the literal text null.
                if (message == null) {
                    message = "null";
                }
                // Keeps only the tail of overly long messages
                if (message.length() > 16384) {
                    // A 20000-character message keeps its last 16384 characters behind a three-dot
                    // prefix, 16387 characters in all.
                    message = new StringBuilder("...").append(message.substring(message.length() - 16384)).toString();
                }
                // Line breaks become spaces so each entry stays on one line, for example a\r\nb
                // becomes a, two spaces, b.
                String replaceAll = message.replaceAll("\r", " ").replaceAll("\n", " ");
                byte[] bytes = String.format(Locale.US, "%d %s%n", new Object[]{Long.valueOf(timestamp), replaceAll}).getBytes(UTF_8);
                this.queue.add(bytes);
                // Drops the oldest entries while the file exceeds 65536 bytes
                while (!this.queue.isEmpty() && this.queue.size() > 65536) {
                    this.queue.remove();
                }
            } catch (IOException e2) {
                Logging.getLogger();
            }
        }
    }
}
