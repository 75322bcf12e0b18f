package app.ui;

/**
 * The single "no value" result that callbacks of the Kotlin-compiled classes return.
 */
public final class Token {
    public static final Token INSTANCE = new Token();

    private Token() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
