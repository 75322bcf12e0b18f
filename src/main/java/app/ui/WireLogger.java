/*
 * Turns a byte stream into debug log lines: each line gets the caller's prefix and quotes, CR and
 * LF show as escapes and bytes outside the printable range show in hex. The logging buffers call
 * logStream with a direction prefix and a stream over the bytes they moved.
 */
package app.ui;

import java.io.InputStream;

import org.apache.commons.logging.Log;

public final class WireLogger {
    final Log log;

    public WireLogger(Log log2) {
        this.log = log2;
    }

    // Logs the stream line by line, escaping CR, LF and non-printable bytes.
    final void logStream(java.lang.String str, InputStream inputStream) {
        try {
            int read;
            StringBuilder sb = new StringBuilder();
            while (true) {
                read = inputStream.read();
                if (read == -1) {
                    break;
                } else if (read == 13) {
                    sb.append("[\\r]");
                } else if (read == 10) {
                    // LF closes a log line: bytes "GET\r\n" with prefix ">> " log as >>
                    // "GET[\r][\n]".
                    sb.append("[\\n]\"");
                    sb.insert(0, "\"");
                    sb.insert(0, str);
                    this.log.debug(sb.toString());
                    sb.setLength(0);
                } else if (read < 32 || read > 127) {
                    sb.append("[0x");
                    sb.append(Integer.toHexString(read));
                    sb.append("]");
                } else {
                    sb.append((char) read);
                }
            }
            // Flushes a trailing part with no LF so no bytes go unlogged.
            if (sb.length() > 0) {
                sb.append('\"');
                sb.insert(0, '\"');
                sb.insert(0, str);
                this.log.debug(sb.toString());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
