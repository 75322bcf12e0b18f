/*
 * A serializable discount rule. The annotated fields carry explicit JSON names; the unannotated
 * ones keep their Java names.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

import app.ui.SerializedName;

public class DiscountRules implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Double amount;
    public Boolean enabled;
    /**
     * A raw List, so nothing checks the type of its elements; the same holds for measures,
     * rawItems and values.
     */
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
    /**
     * A primitive, so it holds false unless assigned, whereas the Boolean fields above can be
     * null.
     */
    @SerializedName("active") public boolean active;
    @SerializedName("code") public String code;
    @SerializedName("id") public String id;
    @SerializedName("name") public String name;

    /**
     * A primitive double that defaults to 0.0. In contrast, checkDiscount and discount are Double
     * and may stay null, and flat is kept as text.
     */
    @SerializedName("percent") public double percent;
    @SerializedName("flat") public String flat;
    @SerializedName("auto_apply") public boolean autoApply;

    @SerializedName("restaurant") public String restaurant;
    @SerializedName("store_discount") public boolean storeDiscount;

    @SerializedName("check_discount") public Double checkDiscount;
    @SerializedName("discount") public Double discount;

    @SerializedName("order_type") public String orderType;

    /**
     * Package-private and null until set, so only code in app.ui reaches it; freeItems and require
     * are the same.
     */
    @SerializedName("discount_items") List<RawRecord> discountItems = null;

    @SerializedName("free_items") List<FieldHolder> freeItems = null;

    /**
     * Public, unlike the other lists, and also null until assigned.
     */
    @SerializedName("itemized_discounts") public List<MeasureBean> itemizedDiscounts = null;
    @SerializedName("item_level") public boolean itemLevel;

    @SerializedName("require") List<Object>require = null;
}
