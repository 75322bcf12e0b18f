package app.ui;

import java.io.Writer;

/**
 * The JSON writer under its short name.
 */
public class be extends JsonWriter {

    public be(Writer out) {
        super(out);
    }
}
