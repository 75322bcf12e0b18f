package app.ui;

import java.io.IOException;

/**
 * Encodes values into a byte sink; its failures surface as WriteException.
 */
public final class OutputCoder {

    private OutputCoder() {
    }

    /** A failure of the sink that the bytes go to. */
    public static class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }

        public WriteException(Throwable cause) {
            super(cause);
        }
    }
}
