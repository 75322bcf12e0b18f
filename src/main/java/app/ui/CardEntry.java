package app.ui;

/**
 * Card entry of the payment screens.
 */
public class CardEntry {

    /**
     * Card details that prefill card entry, as a card scan gives them: the number, the expiry
     * year and month, the security code and the postal code.
     */
    public static class Details {
        public String cardNumber;
        public int expiryYear;
        public int expiryMonth;
        public String cvv;
        public String postalCode;

        public Details(String cardNumber, int expiryYear, int expiryMonth, String cvv, String postalCode) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.postalCode = postalCode;
        }
    }
}
