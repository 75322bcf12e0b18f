package app.ui;

import java.io.Serializable;

/**
 * Catalog entries of catering basket items.
 */
public final class CatalogData {

    /** One catalog entry of a basket item; orderId is the id the catering screen saves. */
    public static final class Item implements Serializable {
        public String orderId;
    }
}
