package app.ui;

/** An event's payload bytes together with the encoding they are in. */
public final class PayloadSpec {
    public final KnownEncoding encoding;
    public final byte[] bytes;

    public PayloadSpec(KnownEncoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
