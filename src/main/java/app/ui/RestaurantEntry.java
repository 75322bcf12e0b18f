package app.ui;

/**
 * One row of the store list RestaurantListLoader builds: a store, the ordering provider it came
 * from, and the order type it is listed for (Takeout, Catering), with the service channel behind
 * that type when the store has channels.
 */
public class RestaurantEntry {
    public String providerType;
    public String orderType;
    public Restaurant restaurant;
    public CustomActionRecord record;
}
