package app.ui;

import java.io.Reader;

/**
 * The JSON reader under its short name.
 */
public class bb extends JsonReader {

    public bb(Reader in) {
        super(in);
    }

    protected bb(com.google.gson.stream.JsonReader delegate) {
        super(delegate);
    }
}
