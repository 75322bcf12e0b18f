package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a catering basket: its name, its count as text (number) and its catalog entries,
 * whose first entry carries the order id.
 */
public final class CateringBasketItem implements Serializable {
    public String name;
    public String number;
    public List<CatalogData.Item> catalogItems;
}
