package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The basket passed between the checkout screens as the "basket" extra: its label, total as text,
 * delivery mode ("elvetro", pickup...) and lines.
 */
public class Basket implements Serializable {
    public String label;
    public String total;
    public String deliveryMode;
    public List<BasketItem> items = new ArrayList<>();
}
