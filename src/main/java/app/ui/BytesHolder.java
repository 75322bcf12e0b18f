package app.ui;

/**
 * Holds the first bytes of a byte array (FullBytesHolder hands it the first 25); the subclass
 * gives the whole array.
 */
abstract class BytesHolder {
    final byte[] prefix;

    BytesHolder(byte[] prefix) {
        this.prefix = prefix;
    }

    abstract byte[] getBytes();
}
