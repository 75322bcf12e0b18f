/*
 * Models one option group of a menu item: its choices in options, limits on how many may be
 * picked, and flags such as mandatory and pizzaAllowDoubling, read from the JSON keys named by
 * SerializedName. As a Parcelable it carries only part of its state: id, description, mandatory,
 * options, parentChoiceId, the six selection limits, multiSelect, categoryType, the doubling and
 * quantity flags and the increment. Every other field comes back from a parcel at its default.
 * parentIndex starts at -1 in both constructors.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductOption implements Parcelable, Serializable {

    // Fields that the generated JSON adapters read and write.
    public Long amount;
    public Boolean available;
    public String category;
    /**
     * A raw List, so its elements carry no declared type; not parcelled.
     */
    public java.util.List choiceGroups;
    public String code;
    public String currency;
    public Boolean defaultOption;
    public Boolean enabled;
    public java.util.List entries;
    /**
     * Separate from itemGroup below, though both are ItemGroup; getItemGroup returns itemGroup
     * only.
     */
    public ItemGroup group;
    public String icon;
    public String label;
    public Boolean multiple;
    public String name;
    public String note;
    public int quantity;
    public Boolean required;
    public Boolean selected;
    public String subtitle;
    public String type;
    public String unit;

    /**
     * Both constructors set it to -1, and it is not parcelled.
     */
    int parentIndex;
    String key;
    public String sectionName;
    public ItemGroup itemGroup;

    @SerializedName(value = "options")
    public List<MenuItem> options;
    public boolean multiSelect;
    public List<String> tags;

    @SerializedName(value = "id")
    public
    long id;

    @SerializedName(value = "description")
    public
    String description;

    @SerializedName(value = "mandatory")
    public
    boolean mandatory;

    @SerializedName(value = "parentchoiceid")
    public
    String parentChoiceId;

    /**
     * Selection limits arrive and stay as strings, through parcelling too, so numeric use has to
     * parse them first.
     */
    @SerializedName(value = "minselects")
    public
    String minSelects;

    @SerializedName(value = "maxselects")
    public
    String maxSelects;

    @SerializedName(value = "minaggregatequantity")
    public
    String minAggregateQuantity;

    @SerializedName(value = "maxaggregatequantity")
    public
    String maxAggregateQuantity;

    @SerializedName(value = "minchoicequantity")
    public
    String minChoiceQuantity;

    @SerializedName(value = "maxchoicequantity")
    public
    String maxChoiceQuantity;

    @SerializedName(value = "supportschoicequantities")
    public
    boolean supportsChoiceQuantities;

    @SerializedName(value = "choicequantityincrement")
    public
    String choiceQuantityIncrement;

    /**
     * Starts as empty text rather than null, though reading a parcel in which null was written
     * sets it to null.
     */
    @SerializedName(value = "categoryType")
    public
    String categoryType = "";

    @SerializedName(value = "pizzaAllowDoubling")
    public
    boolean pizzaAllowDoubling;

    @SerializedName(value = "quantities")
    public
    boolean quantities;

    /**
     * The JSON key option_conditions maps to sections, each a list of OptionChoice; not parcelled.
     */
    @SerializedName(value = "option_conditions")
    public
    List<List<OptionChoice>> sections;

    public String title;
    /**
     * Starts at 0; setPosition is its only setter here.
     */
    public int position = 0;
    public boolean visible;
    public boolean searchable;
    /** Sum of the quantities picked across this group's choices. Not parcelled. */
    public int totalQuantity;
    /** Set once the user changed a choice of this group. Not parcelled. */
    public boolean modified;
    /** Label of the last condition choice read for this group. Not parcelled. */
    public String selection;
    /** Levels from "option_levels". Not parcelled. */
    public ProductGroup optionLevels;
    /** Sizes from "size_conditions". Not parcelled. */
    public ArrayList<String> sizeConditions;

    public ProductOption() {
        parentIndex = -1;
    }

    /**
     * Reads in the exact order writeToParcel writes; if either method changes alone, every later
     * field reads misaligned data.
     */
    protected ProductOption(Parcel in) {
        parentIndex = -1;

        id = in.readLong();
        description = in.readString();
        // A boolean crosses as one byte; any nonzero byte reads as true.
        mandatory = in.readByte() != 0;
        // Rebuilds the list with MenuItem.CREATOR, the counterpart of writeTypedList on the write
        // side.
        options = in.createTypedArrayList(MenuItem.CREATOR);
        parentChoiceId = in.readString();
        minSelects = in.readString();
        maxSelects = in.readString();
        minAggregateQuantity = in.readString();
        maxAggregateQuantity = in.readString();
        minChoiceQuantity = in.readString();
        maxChoiceQuantity = in.readString();
        supportsChoiceQuantities = in.readByte() != 0;
        multiSelect = in.readByte() != 0;
        categoryType = in.readString();
        pizzaAllowDoubling = in.readByte() != 0;
        quantities = in.readByte() != 0;
        choiceQuantityIncrement = in.readString();
    }





    /**
     * The platform finds the parcel factory through this public static field named CREATOR; it
     * delegates to the protected parcel constructor.
     */
    public static final Creator<ProductOption> CREATOR = new Creator<ProductOption>() {
        @Override
        public ProductOption createFromParcel(Parcel in) {
            return new ProductOption(in);
        }

        @Override
        public ProductOption[] newArray(int size) {
            return new ProductOption[size];
        }
    };

    /**
     * Returns itemGroup, not the group field.
     */
    public final ItemGroup getItemGroup() {
        return this.itemGroup;
    }



    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final boolean isSearchable() {
        return this.searchable;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isMandatory() {
        return this.mandatory;
    }

    /**
     * Returns the field itself, not a copy, so changes to the returned list change this group.
     */
    public final List<MenuItem> getOptions() {
        return this.options;
    }

    public final String getMinSelects() {
        return this.minSelects;
    }

    public final String getMaxSelects() {
        return this.maxSelects;
    }

    public final ArrayList<String> getSizeConditions() {
        return this.sizeConditions;
    }

    /** Whether the group is marked selected; an unset flag reads as not selected. */
    public final boolean isSelected() {
        // Boolean.TRUE.equals takes a null field without unboxing it.
        return Boolean.TRUE.equals(this.selected);
    }

    public final void setSelected(boolean selected) {
        // Autoboxes into the Boolean field, so after any call selected is no longer null.
        this.selected = selected;
    }

    public final boolean isSupportsChoiceQuantities() {
        return this.supportsChoiceQuantities;
    }

    public final String getCategoryType() {
        return this.categoryType;
    }

    public final boolean isPizzaAllowDoubling() {
        return this.pizzaAllowDoubling;
    }

    public final boolean isQuantities() {
        return this.quantities;
    }

    public final String getChoiceQuantityIncrement() {
        return this.choiceQuantityIncrement;
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the parcel layout. title, itemGroup, sections, tags and the
     * other unlisted fields are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(description);
        // true becomes byte 1 and false byte 0, as the parcel constructor expects.
        dest.writeByte((byte) (mandatory ? 1 : 0));
        dest.writeTypedList(options);
        dest.writeString(parentChoiceId);
        dest.writeString(minSelects);
        dest.writeString(maxSelects);
        dest.writeString(minAggregateQuantity);
        dest.writeString(maxAggregateQuantity);
        dest.writeString(minChoiceQuantity);
        dest.writeString(maxChoiceQuantity);
        dest.writeByte((byte) (supportsChoiceQuantities ? 1 : 0));
        dest.writeByte((byte) (multiSelect ? 1 : 0));
        dest.writeString(categoryType);
        dest.writeByte((byte) (pizzaAllowDoubling ? 1 : 0));
        dest.writeByte((byte) (quantities ? 1 : 0));
        dest.writeString(choiceQuantityIncrement);
    }
}
