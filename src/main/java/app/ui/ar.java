package app.ui;

/**
 * The JSON reader over a parsed tree under its short name, handing on to the served Gson's
 * JsonTreeReader.
 */
public final class ar extends JsonReader {

    public ar(i tree) {
        super(new com.google.gson.internal.bind.JsonTreeReader(tree.array));
    }
}
