package app.ui;

/**
 * Implemented by the screens that host the address and order-type lists: the rows' buttons hand
 * their action to the screen through it.
 */
public interface AddressActionCallback {

    /** Deletes the saved address with this id. */
    void deleteAddress(String id);

    /** The user picked an order type (e.g. "Elvetro" in elvetro mode). */
    void onOrderTypeSelected(String type, boolean elvetroMode);

    /** Saves an address edited in the address dialog; action says how ("add" or "edit"). */
    void updateAddress(String action, ItemRecord record);

    /** Uses this address for the order. */
    void selectAddress(ItemRecord address);
}
