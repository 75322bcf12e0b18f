package app.ui;

import java.util.List;

/**
 * One choice inside an ExpandableGroup, as ItemParser reads it from a menu item's JSON: its name,
 * price and calories, whether it is the default and currently selected ("true"/"false"), the
 * quantity chosen in the drawer and its own nested modifier groups.
 */
public class ExpandableChild {
    public long id;
    public String name;
    public String displayId;
    public String size;
    public double price;
    public double cost;
    public String calories;
    public String baseCalories;
    public String maxCalories;
    public String nutritionValue;
    public String nutritionUnit;
    public boolean isDefault;
    public boolean isDisabled;
    public boolean customizable;
    public String selected = "false";
    public int quantity;
    public int drawerQuantity;
    public String portion;
    public String level;
    public String separator;
    public Boolean hasChildren;
    public Boolean adjustsParentPrice;
    public Boolean adjustsParentCalories;
    public AvailabilityWindow availability;
    public StockStatus stockStatus = new StockStatus(true);
    public List<ExpandableGroup> modifiers;
    public List<ExpandableGroup> subGroups;
    public List<ImageGroup> menuItemLabels;
    public List<CustomField> fields;

    /** Whether the choice can be ordered now. */
    public static class StockStatus {
        private final boolean inStock;

        public StockStatus(boolean inStock) {
            this.inStock = inStock;
        }

        public boolean isInStock() {
            return inStock;
        }
    }
}
