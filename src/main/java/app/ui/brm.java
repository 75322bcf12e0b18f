package app.ui;

import java.io.Reader;

/**
 * The JSON tree parser under its short name: read(reader) parses the whole text into a tree,
 * handing on to the served Gson's JsonParser.
 */
public final class brm {
    final com.google.gson.JsonElement element;

    private brm(com.google.gson.JsonElement element) {
        this.element = element;
    }

    /** Parses the reader's JSON text into a tree; malformed text throws JsonSyntaxException. */
    public static brm read(Reader in) {
        return new brm(com.google.gson.JsonParser.parseReader(in));
    }

    /** The tree as a JSON array; throws IllegalStateException when it is not one. */
    public i MediaDescriptionCompat() {
        return new i(element.getAsJsonArray());
    }
}
