package app.ui;

/**
 * String checks of the Kotlin-compiled classes.
 */
public final class bjr {

    private bjr() {
    }

    /** Whether the text is null, empty or only whitespace. */
    public static boolean MediaBrowserCompat$CustomActionResultReceiver(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The text read as a number, or null when it is no number ("40.5" gives 40.5, "x" null). */
    public static Double MediaBrowserCompat$CustomActionResultReceiver(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
