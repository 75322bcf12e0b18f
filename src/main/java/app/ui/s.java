package app.ui;

/**
 * The type adapter under its short name: read(JsonWriter, value) writes a value, read(JsonReader) reads one.
 */
public abstract class s {

    public abstract void read(JsonWriter out, Object value);

    public abstract Object read(JsonReader in);
}
