package app.ui;

import java.io.Serializable;

/**
 * Java serialization walks catalog and settings too, so both must be Serializable.
 */
public final class OrderLine implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String name;
    public String note;
    public Catalog catalog;
    public MenuSettings settings;
    public String description;
    /** Catering order lines: the line's basket and order details (store). */
    public CateringBasket basket;
    public OrderMeta orderMeta;
}
