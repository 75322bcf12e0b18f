package common;

import app.ui.BaseActivity;

/**
 * What the cross-sell popup needs of the basket screen that opened it: it sets crossSellAdded and
 * hands over the special instructions when the user adds the offered item, and tells the screen
 * when the popup is closed without it.
 */
public abstract class CartActivity extends BaseActivity {
    public static boolean crossSellAdded;

    public abstract void addCrossSellToOrder(String specialInstructions);

    public abstract void onCrossSellDismissed();
}
