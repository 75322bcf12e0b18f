package app.ui;

/**
 * One button of the order-type list (OrderTypeAdapter3): its type ("Pickup", "Delivery",
 * "Elvetro"...) and whether it is the selected one.
 */
public class OrderTypeOption {
    public String type;
    public boolean selected;
}
