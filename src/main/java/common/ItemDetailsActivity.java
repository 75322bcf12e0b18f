package common;

import app.ui.BaseActivity;

/**
 * What the cross-sell popup needs of the item details screen that opened it: it sets crossSellAdded and
 * hands over the special instructions when the user adds the offered item, and tells the screen
 * when the popup is closed without it.
 */
public abstract class ItemDetailsActivity extends BaseActivity {
    public static boolean crossSellAdded;

    public abstract void addCrossSellToOrder(String specialInstructions, boolean mandatoryFieldsValid);

    public abstract void onCrossSellDismissed();
}
