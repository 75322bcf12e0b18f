package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * The basket of a saved catering order line: its id and its items. The catering details screen
 * reads both back. Serializable because OrderLine is.
 */
public final class CateringBasket implements Serializable {
    public String basketId;
    public List<CateringBasketItem> items;
}
