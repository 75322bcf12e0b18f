/*
 * A Writer that buffers characters until each newline and then clears the buffer, so no text is
 * kept past a line end; close and flush also clear any partial line.
 */
package app.ui;

/** Writer which collects text up to each \n
    and then discards the collected line. */
public final class LogWriter extends java.io.Writer {
    /**
     * Starts with room for 128 characters and grows as needed; it holds only the characters
     * written since the last newline.
     */
    private StringBuilder buffer = new java.lang.StringBuilder(128);
    private final java.lang.String tag;

    public LogWriter(final java.lang.String tag) {
        this.tag = tag;
    }

    @java.lang.Override
    public final void write(final char[] data, final int offset, final int length) {
        for (int i = 0; i < length; ++i) {
            final char c = data[offset + i];

            // The newline itself is never appended; for example, writing ab, a newline, then cd
            // leaves only cd in the buffer.
            if (c == '\n') {
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
            } else {
                buffer.append(c);
            }
        }
    }

    @java.lang.Override
    public final void close() {
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
    }

    @java.lang.Override
    public final void flush() {
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
    }
}
