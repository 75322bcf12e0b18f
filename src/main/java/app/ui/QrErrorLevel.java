package app.ui;

/**
 * QR error correction levels, with the two format bits each writes.
 */
public enum QrErrorLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    public final int bits;

    QrErrorLevel(int bits) {
        this.bits = bits;
    }
}
