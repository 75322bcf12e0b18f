package app.ui;

/** The name of the encoding a stored payload was written with. */
public final class KnownEncoding {
    public final String name;

    public KnownEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("Encoding name must not be null");
        }
        this.name = name;
    }
}
