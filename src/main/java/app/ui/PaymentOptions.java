package app.ui;

/**
 * The payment options listed by PaymentOptionAdapter.
 */
public final class PaymentOptions {

    /** One payment option: its name and the drawable resource of its logo. */
    public static final class PaymentOption {
        public String name;
        public long iconRes;
    }
}
