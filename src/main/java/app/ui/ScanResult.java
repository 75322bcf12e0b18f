package app.ui;

/**
 * What a scan gave back to the screen that started it: the scanned text, or null when the scan
 * was cancelled or read nothing.
 */
public final class ScanResult {
    public final String contents;

    ScanResult(String contents) {
        this.contents = contents;
    }
}
