package app.ui;

import java.util.List;

/**
 * A menu item or option group as the coupon parser and the generated JSON adapter build it.
 */
public class SelectionGroup implements java.io.Serializable {

    // Fields the coupon parser sets.
    public String id;
    public String name;
    public boolean active;
    public String increment;
    public boolean taxable;
    public String image;
    public double price;
    public double maxPrice;
    public String description;
    public String frontEndDescription;
    public long minQuantity;
    public String alias;
    public boolean availableOnline;
    public int sequence;
    public String optionName;
    public long leadTime;
    public String calorieDefault;
    public String calorieMinimum;
    public String calorieMaximum;
    public String showOnInvoice;
    public String showOnConfirmation;
    public String dayParts;
    public List suggestedItems;
    public List<Shipment> selectionGroups;
    public List<String> availability;
    public List<SelectionGroup> subItems;
    public List<SelectionGroup> items;

    // Fields that the generated JSON adapters read and write.
    public List children;
    public String code;
    public String color;
    public List components;
    public Boolean enabled;
    public List entries;
    public String iconUrl;
    public String imageUrl;
    public String label;
    public long maxCount;
    public double maxValue;
    public long minCount;
    public double minValue;
    public String note;
    public String parentId;
    public int position;
    public Boolean required;
    public Boolean selected;
    public String status;
    public List subGroups;
    public String subtitle;
    public List tags;
    public String title;
    public String type;
}
