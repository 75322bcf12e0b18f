package app.ui;

import java.io.Serializable;

/**
 * Credit card payment details handed between the checkout screens.
 */
public final class CreditCardDetails {

    /** The new card's details, passed on as the "CardInfo" extra. */
    public static final class CardInfo implements Serializable {
    }
}
