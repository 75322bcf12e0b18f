package app.ui;

import java.io.Reader;

/**
 * A JSON reader with both the plain and the short member names.
 */
public class JsonReader3 extends JsonReader {

    public JsonReader3(Reader in) {
        super(in);
    }

    protected JsonReader3(com.google.gson.stream.JsonReader delegate) {
        super(delegate);
    }

    /** The given reader as a JsonReader3, going on from where it stands. */
    public static JsonReader3 of(JsonReader reader) {
        if (reader instanceof JsonReader3) {
            return (JsonReader3) reader;
        }
        return new JsonReader3(reader.delegate);
    }
}
