/*
 * Holds a discount's price, attributes, info and flags, and exposes info and flags through
 * DiscountBase. The static parse builds a LineItem from JSON, and of the keys it reads only price
 * and name are set on the result.
 */
package app.ui;

import org.json.JSONObject;

public final class DiscountItem implements DiscountBase {
    public ItemAttributes attributes;
    public long price;
    private FlagHolder flags;
    private DiscountInfo info;

    public DiscountItem() {
    }

    public DiscountItem(long price, ItemAttributes itemAttributes, DiscountInfo discountInfo, FlagHolder flagHolder) {
        this.price = price;
        this.attributes = itemAttributes;
        this.info = discountInfo;
        this.flags = flagHolder;
    }

    @Override
    public final DiscountInfo getInfo() {
        return this.info;
    }

    @Override
    public final FlagHolder getFlags() {
        return this.flags;
    }

    /**
     * Returns null for null input. Price and name are set only when their key maps to a non-null
     * string, so absent keys leave the LineItem defaults.
     */
    public static LineItem parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        LineItem lineItem = new LineItem();
        if (JsonUtils.getString(jSONObject, "price") != null) {
            lineItem.price = JsonUtils.getString(jSONObject, "price");
        }
        if (JsonUtils.getString(jSONObject, "itemId ") != null) {
            JsonUtils.getString(jSONObject, "itemId ");
        }
        if (JsonUtils.getString(jSONObject, "name") != null) {
            lineItem.name = JsonUtils.getString(jSONObject, "name");
        }
        if (JsonUtils.getString(jSONObject, "type") != null) {
            JsonUtils.getString(jSONObject, "type");
        }
        Boolean bool = null;
        if (((jSONObject == null || jSONObject.opt("isTaxable") == null) ? null : Boolean.valueOf(jSONObject.optBoolean("isTaxable"))) != null) {
            if (!(jSONObject == null || jSONObject.opt("isTaxable") == null)) {
                jSONObject.optBoolean("isTaxable");
            }
        }
        // opt returns null for a missing key, so bool stays null unless isVoided is present;
        // optBoolean yields false for a value it cannot read as a boolean.
        if (jSONObject != null && jSONObject.opt("isVoided") != null) {
            bool = Boolean.valueOf(jSONObject.optBoolean("isVoided"));
        }
        if (bool != null && !(jSONObject == null || jSONObject.opt("isVoided") == null)) {
            jSONObject.optBoolean("isVoided");
        }
        if (JsonUtils.getString(jSONObject, "quantity") != null) {
            JsonUtils.getString(jSONObject, "quantity");
        }
        if (JsonUtils.getString(jSONObject, "referenceLine") != null) {
            JsonUtils.getString(jSONObject, "referenceLine");
        }
        if (JsonUtils.getValue(jSONObject, "seat") != null) {
            JsonUtils.getValue(jSONObject, "seat");
        }
        return lineItem;
    }
}
