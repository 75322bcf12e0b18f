package app.ui;

/**
 * The JSON syntax exception under its short name: a value that does not parse as the type asked for
 * (a number field holding text, and the like).
 */
public class t extends com.google.gson.JsonParseException {

    public t(String message) {
        super(message);
    }

    public t(Throwable cause) {
        super(cause);
    }
}
