/*
 * Single-method factory that builds a ScannerController for a given ScannerActivity.
 */
package app.ui;

public interface ScannerFactory {
    ScannerController create(ScannerActivity activity);
}
