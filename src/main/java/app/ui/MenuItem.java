/*
 * Holds one menu choice as read from JSON through the @JsonName keys, together with selection
 * state that option adapters set while the user picks. It can pass between Android components as a
 * Parcelable, and the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Only that written subset survives the trip, so fields such as weight, size, mode,
 * position and the option-list state come back at their defaults. The copy constructor duplicates
 * a similar subset and shares list references with its source, and getValue fills in "true" for a
 * default choice whose value is still empty.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization, unlike the parcel, covers every field declared here, since none is marked
 * transient.
 */
public class MenuItem implements Parcelable, Serializable {

    // Fields that the generated JSON adapters read and write.
    public String badge;
    public String category;
    public String color;
    public java.util.List customFields;
    public String description;
    public Boolean enabled;
    public Boolean expanded;
    public int groupId;
    public java.util.List groups;
    public Boolean hidden;
    public String hint;
    public String icon;
    public String iconUrl;
    public java.util.List menuLabels;
    public int order;
    public Double price;
    public Boolean required;
    public String shortcut;
    public int sortOrder;
    public Long timestamp;
    public String tooltip;
    public String url;
    public Boolean visible;
    public CachedFlag window;

    @JsonName(key = "id")
    public long id;
    @JsonName(key = "displayid")
    public String displayId;
    @JsonName(key = "name")
    public String name;
    @JsonName(key = "isdefault")
    public boolean isDefault;
    @JsonName(key = "cost")
    public double cost;
    /**
     * The JSON key "children" fills a boolean flag, not a list; the lists arrive under "fields",
     * "menuitemlabels" and "modifiers".
     */
    @JsonName(key = "children")
    public boolean hasChildren;
    @JsonName(key = "fields")
    public List<LabeledField> fields;
    @JsonName(key = "menuitemlabels")
    public List<ImageGroup> menuItemLabels;
    @JsonName(key = "basecalories")
    public String baseCalories;
    @JsonName(key = "maxcalories")
    public String maxCalories;
    @JsonName(key = "options")
    public String options;
    @JsonName(key = "adjustsparentprice")
    public boolean adjustsParentPrice;
    @JsonName(key = "modifiers")
    public List<ProductOption> modifiers;
    @JsonName(key = "adjustsparentcalories")
    public boolean adjustsParentCalories;
    @JsonName(key = "availability")
    public CachedFlag availability;
    @JsonName(key = "size")
    public String size;
    @JsonName(key = "is_disabled")
    public boolean isDisabled;
    /**
     * These initial values (mode 0, empty value, label and code, quantity 0, position -1, index 0)
     * hold after the no-argument constructor; the Parcel constructor replaces value, code,
     * quantity and index but leaves the rest at these values.
     */
    public int mode = 0;
    public String value = "";
    public String label = "";
    public double weight;
    public String code = "";
    public String summary;
    public int quantity = 0;
    public String extra;
    public int position = -1;
    public boolean selected;
    public String subtitle;
    public String title;
    public int index = 0;
    public String tag;
    /**
     * Option-list state kept as text, as the option adapters write it: "true" or "false" for a
     * choice that is picked or not, or a count for a quantity choice; empty until touched, which
     * the adapters read as picked for a default choice. Not parcelled.
     */
    public String checkedText = "";
    /** Quantity picked on the drawer-style quantity control. Not parcelled. */
    public int drawerQuantity;
    /** Whether picking this choice opens its own sub-options. Not parcelled. */
    public boolean customizable;
    /** Nutrition figure and unit shown beside the calories, when the menu gives them. */
    public String nutritionValue;
    public String nutritionUnit;
    /** Pizza portion picked ("whole" for a default choice of a pizza group). Not parcelled. */
    public String portion;
    /** Portion level, "normal" unless changed. Not parcelled. */
    public String level;
    /** Text put between the name and its modifiers. Not parcelled. */
    public String separator;
    
    /**
     * Each read must match the write at the same step in writeToParcel; adding or moving a field
     * in only one of the two shifts every later read. Booleans come back from one byte each, any
     * nonzero byte meaning true.
     */
    protected MenuItem(Parcel in) {
        id = in.readLong();
        displayId = in.readString();
        name = in.readString();
        isDefault = in.readByte() != 0;
        cost = in.readDouble();
        hasChildren = in.readByte() != 0;
        // readList adds into the list it is given, so a fresh list is created first; the class
        // loader lets the stored elements be rebuilt.
        fields = new ArrayList<>();
        in.readList(fields, LabeledField.class.getClassLoader());
        menuItemLabels = new ArrayList<>();
        in.readList(menuItemLabels, ImageGroup.class.getClassLoader());
        baseCalories = in.readString();
        maxCalories = in.readString();
        options = in.readString();
        adjustsParentPrice = in.readByte() != 0;
        // Uses ProductOption.CREATOR to pair with writeTypedList, which writes the elements
        // without their class names.
        modifiers = in.createTypedArrayList(ProductOption.CREATOR);
        adjustsParentCalories = in.readByte() != 0;
        // Pairs with writeSerializable, so the object is rebuilt by Java serialization and cast
        // back to CachedFlag.
        availability = (CachedFlag) in.readSerializable();
        value = in.readString();
        code = in.readString();
        extra = in.readString();
        quantity = in.readInt();
        isDisabled = in.readByte() != 0;
        index = in.readInt();
    }
    
    /**
     * Starts at -1 until setPosition is called and is not parcelled, so it is -1 again after a
     * parcel round trip.
     */
    public final int getPosition() {
        return position;
    }
    
    public final void setPosition(int position) {
        this.position = position;
    }
    
    public final String getSize() {
        return size;
    }
    
    public final double getWeight() {
        return weight;
    }
    
    public MenuItem() {
    }
    
    // A default item with no value reports "true".
    public final String getValue() {
        // The fill-in is stored, so it sticks: with isDefault true and value "", the first call
        // sets value to "true", and later calls return "true" even if isDefault is cleared.
        // TextUtils.isEmpty treats null and "" alike; a value such as "2" is returned unchanged.
        if (isDefault && TextUtils.isEmpty(value)) value = "true";
        return value;
    }
    
    public final void setValue(String value) {
        this.value = value;
    }
    
    public final CachedFlag getAvailability() {
        return availability;
    }
    
    public final int getMode() {
        return mode;
    }
    
    public final void setMode(int mode) {
        this.mode = mode;
    }
    
    public final String getName() {
        return name;
    }
    
    public final boolean isDefault() {
        return isDefault;
    }
    
    public final double getCost() {
        return cost;
    }
    
    public final String getBaseCalories() {
        return baseCalories;
    }
    
    public final String getMaxCalories() {
        return maxCalories;
    }
    
    public final String getOptions() {
        return options;
    }
    
    public final String getCode() {
        return code;
    }
    
    public final String getExtra() {
        return extra;
    }
    
    public final int getQuantity() {
        return quantity;
    }
    
    public final void setIndex(int index) {
        this.index = index;
    }
    
    /**
     * Copies the parcelled fields plus weight and size. The fields, menuItemLabels and modifiers
     * lists are shared rather than duplicated, so editing one item's list also changes the
     * other's. Fields not assigned here, such as mode, position, label and checkedText, start at
     * their initial values, for example position -1.
     */
    public MenuItem(MenuItem other) {
        id = other.id;
        displayId = other.displayId;
        name = other.name;
        isDefault = other.isDefault;
        cost = other.cost;
        hasChildren = other.hasChildren;
        fields = other.fields;
        menuItemLabels = other.menuItemLabels;
        baseCalories = other.baseCalories;
        maxCalories = other.maxCalories;
        options = other.options;
        adjustsParentPrice = other.adjustsParentPrice;
        modifiers = other.modifiers;
        adjustsParentCalories = other.adjustsParentCalories;
        availability = other.availability;
        value = other.value;
        weight = other.weight;
        code = other.code;
        extra = other.extra;
        quantity = other.quantity;
        isDisabled = other.isDisabled;
        size = other.size;
        index = other.index;
    }
    
    /**
     * Android looks up this static CREATOR to rebuild a MenuItem from a Parcel; newArray only
     * allocates an array of null slots.
     */
    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }
        
        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
    
    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract the Parcel constructor reads back. Booleans are written
        // as a single byte, 1 or 0.
        dest.writeLong(id);
        dest.writeString(displayId);
        dest.writeString(name);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeDouble(cost);
        dest.writeByte((byte) (hasChildren ? 1 : 0));
        dest.writeList(fields);
        dest.writeList(menuItemLabels);
        dest.writeString(baseCalories);
        dest.writeString(maxCalories);
        dest.writeString(options);
        dest.writeByte((byte) (adjustsParentPrice ? 1 : 0));
        dest.writeTypedList(modifiers);
        dest.writeByte((byte) (adjustsParentCalories ? 1 : 0));
        // availability is the only field sent through Java serialization, so whatever CachedFlag
        // holds must itself be serializable for this call to succeed.
        dest.writeSerializable(availability);
        dest.writeString(value);
        dest.writeString(code);
        dest.writeString(extra);
        dest.writeInt(quantity);
        dest.writeByte((byte) (isDisabled ? 1 : 0));
        dest.writeInt(index);
    }
}
