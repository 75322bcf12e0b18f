package app.ui;

import java.io.Serializable;

/** One itemized discount of a coupon: the menu item it applies to, how many, and the discount. */
public class SearchResultRecord implements Serializable {
    public String id;
    public String menuItem;
    public int quantity;
    public double discount;
}
