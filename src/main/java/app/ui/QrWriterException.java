package app.ui;

/**
 * Thrown when content cannot be written as a barcode.
 */
public final class QrWriterException extends Exception {
    public QrWriterException(String message) {
        super(message);
    }

    public QrWriterException(Throwable cause) {
        super(cause);
    }
}
