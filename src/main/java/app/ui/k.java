package app.ui;

/**
 * The JSON null value under its short name.
 */
public final class k {
    public static final com.google.gson.JsonNull IconCompatParcelizer = com.google.gson.JsonNull.INSTANCE;

    private k() {
    }
}
