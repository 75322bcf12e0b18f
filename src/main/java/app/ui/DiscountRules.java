package app.ui;

import java.io.Serializable;
import java.util.List;

import app.ui.x;

public class DiscountRules implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Double amount;
    public Boolean enabled;
    public java.util.List fields;
    public Boolean hidden;
    public String hint;
    public String label;
    public java.util.List measures;
    public String prefix;
    public Double rate;
    public java.util.List rawItems;
    public Boolean required;
    public String suffix;
    public Boolean taxable;
    public Double threshold;
    public String unit;
    public java.util.List values;
    @x(write = "active") public boolean active;
    @x(write = "code") public String code;
    @x(write = "id") public String id;
    @x(write = "name") public String name;

    @x(write = "percent") public double percent;
    @x(write = "flat") public String flat;
    @x(write = "auto_apply") public boolean autoApply;

    @x(write = "restaurant") public String restaurant;
    @x(write = "store_discount") public boolean storeDiscount;

    /**
     * These are boxed, so a missing value can stay null; percent, a primitive, defaults to zero
     * instead.
     */
    @x(write = "check_discount") public Double checkDiscount;
    @x(write = "discount") public Double discount;

    @x(write = "order_type") public String orderType;

    /**
     * This list and the ones below start null, not empty, so readers must handle a missing list.
     */
    @x(write = "discount_items") List<RawRecord> discountItems = null;

    @x(write = "free_items") List<FieldHolder> freeItems = null;

    @x(write = "itemized_discounts") public List<MeasureBean> itemizedDiscounts = null;
    @x(write = "item_level") public boolean itemLevel;

    @x(write = "require") List<Object>require = null;
}
