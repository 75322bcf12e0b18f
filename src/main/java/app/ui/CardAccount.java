package app.ui;

import java.io.Serializable;

/**
 * The loyalty account the API client has signed in: its card numbers and access token.
 */
public final class CardAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String cardNumber;
    private final String printedCardNumber;
    private final String accessToken;

    public CardAccount(String cardNumber, String printedCardNumber, String accessToken) {
        this.cardNumber = cardNumber;
        this.printedCardNumber = printedCardNumber;
        this.accessToken = accessToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /** The card number as printed on the card. */
    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
