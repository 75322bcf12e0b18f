package app.ui;

/**
 * Barcode formats by name.
 */
public enum QrBarcodeType {
    QR_CODE,
    CODE_128
}
