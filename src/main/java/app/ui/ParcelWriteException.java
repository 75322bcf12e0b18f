package app.ui;

import java.io.IOException;

/**
 * Thrown when a field cannot be written to the parcel.
 */
public class ParcelWriteException extends IOException {
    public ParcelWriteException(String message) {
        super(message);
    }

    public ParcelWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
