package app.ui;

import java.io.Serializable;

/**
 * The basket that the gift card details screen passes on to payment as the "basket" extra: its
 * total as text.
 */
public class Basket implements Serializable {
    public String total;
}
