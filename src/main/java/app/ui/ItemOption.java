package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A menu product as ProductParser reads it: its texts, price and calories, and the modifier groups,
 * sub items, selection groups and availability listed under it.
 */
public class ItemOption implements Serializable {
    public String id;
    public String name;
    public String description;
    public String frontEndDescription;
    public int sequence;
    public String quantity;
    public boolean isDefault;
    public double price;
    public String categoryId;
    public boolean availableOnline;
    public String portion;
    public String portionType;
    public String calorieDefault;
    public String showOnInvoice;
    public String showOnConfirmation;
    public List modifierGroups;
    public List<ItemOption> subItems;
    public List<Shipment> selectionGroups;
    public List<String> availability;
}
