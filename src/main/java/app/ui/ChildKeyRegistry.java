package app.ui;

/**
 * A screen other than CateringExtrasActivity that takes the quantity changes made on the catering
 * extras list (ExtrasAdapter), with the same arguments as CateringExtrasActivity.updateQuantity.
 */
public interface ChildKeyRegistry {
    void updateQuantity(int groupPosition, int itemPosition, int quantity, String action, int multiplier, int delta);
}
