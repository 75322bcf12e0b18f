package app.ui;

/**
 * Settings of the arrival-tracking (Elvetro) service.
 */
public final class ElvetroSettings {

    private ElvetroSettings() {
    }

    /** The usage token the app is registered with at the service. */
    public static final class UsageToken {
        public final String value;

        public UsageToken(String value) {
            if (value == null || value.isEmpty()) {
                throw new IllegalArgumentException("usage token must not be empty");
            }
            this.value = value;
        }
    }
}
