package app.ui;

/**
 * Scopes asked for at Facebook login.
 */
final class LoginScopes {

    private LoginScopes() {
    }

    static final class Defaults {

        private Defaults() {
        }

        /**
         * The read scopes the sign-in screen's Facebook button asks for.
         */
        static String[] list() {
            return new String[]{"public_profile", "email", "user_birthday", "user_location"};
        }
    }
}
