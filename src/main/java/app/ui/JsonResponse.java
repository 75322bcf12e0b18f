package app.ui;

import java.io.Serializable;

/**
 * A billing account (stored card) as the server answers it: its id, card number and balance.
 */
public class JsonResponse implements Serializable {
    public String accountId;
    public String cardNumber;
    public Balance balance;

    public String getNumber() {
        return cardNumber;
    }

    public String getAccountId() {
        return accountId;
    }

    /** The account's balance. */
    public static class Balance implements Serializable {
        public double amount;
    }
}
