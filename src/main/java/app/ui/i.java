package app.ui;

/**
 * The JSON array tree under its short name, handing on to the served Gson's JsonArray.
 */
public final class i {
    final com.google.gson.JsonArray array;

    i(com.google.gson.JsonArray array) {
        this.array = array;
    }
}
