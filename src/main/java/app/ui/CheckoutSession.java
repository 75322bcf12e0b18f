package app.ui;

/**
 * State of the checkout that the payment screens share: whether a card verification is pending
 * and the stored cards (as JSON) that a verification sends.
 */
final class CheckoutSession {
    static boolean pendingVerification;
    static String storedCardsJson;

    private CheckoutSession() {
    }
}
