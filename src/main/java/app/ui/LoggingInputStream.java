/*
 * Wraps an input buffer and, when debug logging is on, echoes what each read returns to a wire
 * logger under the prefix "<< "; callers get the wrapped buffer's results unchanged. Line reads
 * are re-encoded in the given charset, ASCII when none is given, with CRLF appended for the log
 * copy. Byte reads log exactly the bytes returned. Availability and metrics pass straight through,
 * and EOF is asked of the wrapped buffer only when it can report it.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.net.SocketException;

public final class LoggingInputStream implements InputBuffer, EofSensor {
    private final java.lang.String charset;
    private final InputBuffer input;
    private final EofSensor peekInput;
    private final WireLogger wireLogger;

    public LoggingInputStream(InputBuffer inputBuffer, WireLogger wireLogger2, java.lang.String str) {
        this.input = inputBuffer;
        // Kept only when the wrapped buffer can report EOF; otherwise isEof answers false.
        this.peekInput = inputBuffer instanceof EofSensor ? (EofSensor) inputBuffer : null;
        this.wireLogger = wireLogger2;
        if (str == null) {
            str = "ASCII";
        }
        this.charset = str;
    }

    @Override
    public final boolean isDataAvailable(int i) throws InterruptedIOException, SocketException {
        return this.input.isDataAvailable(i);
    }

    @Override
    public final int readLine(TextBuffer line) {
        try {
            int count = this.input.readLine(line);
            // A negative count means no line was read, so nothing is logged.
            if (this.wireLogger.log.isDebugEnabled() && count >= 0) {
                char[] cArr = line.buffer;
                int i = line.length;
                // Takes the last count characters of the buffer as the line just read; with length
                // 12 and count 5 that is characters 7 to 11.
                java.lang.String str = new java.lang.String(cArr, i - count, count);
                WireLogger wireLogger2 = this.wireLogger;
                wireLogger2.logStream("<< ", new ByteArrayInputStream((str + "\r\n").getBytes(this.charset)));
            }
            return count;
        } catch (Throwable t) {
            // Any failure, including an unsupported charset name from getBytes, propagates
            // unchanged without being declared.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        int read = this.input.read(bArr, i, i2);
        // Only the bytes actually read are logged, from offset i for read bytes, so a result of 0
        // or -1 logs nothing.
        if (this.wireLogger.log.isDebugEnabled() && read > 0) {
            if (bArr == null) {
                throw new IllegalArgumentException("Input may not be null");
            }
            this.wireLogger.logStream("<< ", new ByteArrayInputStream(bArr, i, read));
        }
        return read;
    }

    @Override
    public final int read() {
        int value = this.input.read();
        // -1 marks end of stream and is not logged.
        if (this.wireLogger.log.isDebugEnabled() && value != -1) {
            this.wireLogger.logStream("<< ", new ByteArrayInputStream(new byte[]{(byte) value}));
        }
        return value;
    }

    @Override
    public final boolean isEof() {
        EofSensor sensor = this.peekInput;
        if (sensor != null) {
            return sensor.isEof();
        }
        return false;
    }

    @Override
    public final TransportMetrics getMetrics() {
        return this.input.getMetrics();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so thrown leaves as is; the RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
