package app.ui;

/**
 * The primitive-type helper under its short name, handing on to the served Gson's Primitives.
 */
public final class af {

    private af() {
    }

    /** The boxed class of a primitive type (int gives Integer); any other type is returned as is. */
    public static <T> Class<T> write(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }
}
