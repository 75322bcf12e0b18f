package app.ui;

/**
 * Names of string resources that screens look up by name.
 */
final class ResourceNames {

    private ResourceNames() {
    }

    static final class Defaults {

        private Defaults() {
        }

        /**
         * Names of the string resources that hold the app's font assets, primary font first.
         */
        static String[] defaultFonts() {
            return new String[]{"primary_font", "secondary_font", "header_font"};
        }
    }
}
