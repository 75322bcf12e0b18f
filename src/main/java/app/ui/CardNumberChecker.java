package app.ui;

import android.content.Context;

/**
 * Tells whether a printed card number is one the service knows; CardNumberClickListener asks the
 * instance held in a hidden class's static field.
 */
interface CardNumberChecker {
    boolean isCardNumberValid(Context context, String cardNumber);
}
