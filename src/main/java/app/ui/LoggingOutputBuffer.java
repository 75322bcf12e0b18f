/*
 * Wraps an output buffer and, after each write is passed on, echoes the written data to a wire
 * logger under the prefix ">> " when debug logging is on. String and line writes are re-encoded in
 * the given charset, ASCII when none is given, with CRLF appended to the log copy only. Byte
 * writes log exactly the range written. Flush and metrics go straight to the wrapped buffer.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class LoggingOutputBuffer implements OutputBuffer {
    private final java.lang.String charset;
    private final OutputBuffer next;
    private final WireLogger wireLogger;

    public LoggingOutputBuffer(OutputBuffer outputBuffer, WireLogger wireLogger2, java.lang.String str) {
        this.next = outputBuffer;
        this.wireLogger = wireLogger2;
        if (str == null) {
            str = "ASCII";
        }
        this.charset = str;
    }

    @Override
    public final void writeLine(TextBuffer line) {
        try {
            // The write happens first, so a write that throws is never logged.
            this.next.writeLine(line);
            if (this.wireLogger.log.isDebugEnabled()) {
                WireLogger wireLogger2 = this.wireLogger;
                // Logs the whole buffer from 0 to length as the line.
                java.lang.String str = new java.lang.String(line.buffer, 0, line.length);
                wireLogger2.logStream(">> ", new ByteArrayInputStream((str + "\r\n").getBytes(this.charset)));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        this.next.write(bArr, i, i2);
        if (this.wireLogger.log.isDebugEnabled()) {
            if (bArr == null) {
                throw new IllegalArgumentException("Output may not be null");
            }
            // Logs the same i2 bytes from offset i that were just passed on.
            this.wireLogger.logStream(">> ", new ByteArrayInputStream(bArr, i, i2));
        }
    }

    @Override
    public final void write(int i) {
        this.next.write(i);
        if (this.wireLogger.log.isDebugEnabled()) {
            // The int is narrowed to its low 8 bits for the log; 0x141 logs as 0x41.
            this.wireLogger.logStream(">> ", new ByteArrayInputStream(new byte[]{(byte) i}));
        }
    }

    @Override
    public final void write(java.lang.String str) {
        try {
            this.next.write(str);
            if (this.wireLogger.log.isDebugEnabled()) {
                // CRLF is added to the logged copy only; str itself goes to the wrapped buffer
                // unchanged.
                this.wireLogger.logStream(">> ", new ByteArrayInputStream((str + "\r\n").getBytes(this.charset)));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final TransportMetrics getMetrics() {
        return this.next.getMetrics();
    }

    @Override
    public final void flush() throws IOException {
        this.next.flush();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any Throwable is rethrown as is.
        throw (T) thrown;
    }
}
