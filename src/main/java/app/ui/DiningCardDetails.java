package app.ui;

import java.io.Serializable;

/**
 * Card payment details of the open dining checkout.
 */
public final class DiningCardDetails {

    /** The card's details, passed on as the "CardInfo" extra. */
    public static final class CardInfo implements Serializable {
    }
}
