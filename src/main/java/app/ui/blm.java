package app.ui;

/**
 * Customer values of the curbside SDK under their short names.
 */
public final class blm {

    private blm() {
    }

    /**
     * The SDK's current customer as far as SdkManager needs it: the customer's id, null when the
     * customer has none.
     */
    public static final class RemoteActionCompatParcelizer {
        public final String IconCompatParcelizer;

        public RemoteActionCompatParcelizer(String id) {
            this.IconCompatParcelizer = id;
        }
    }
}
