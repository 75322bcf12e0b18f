/*
 * Holds an id, label and FileSource, and provides a static parser from a JSON order-item object to
 * an OrderItem. The parser copies name, price, modifiers and discounts, and it passes each
 * modifier to ModifierParser and each discount to DiscountItem.parse. Categories are parsed
 * through FilesDirProvider.parse into a local list that is not stored. Other keys are looked up
 * without affecting the result.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LineItemParser {
    public String id;
    public String label;
    public FileSource source;

    public LineItemParser() {
    }

    public LineItemParser(String id, String label, FileSource fileSource) {
        this.id = id;
        this.label = label;
        this.source = fileSource;
    }

    /**
     * Null input gives null. Name and price are set only when present as non-null strings. Absent
     * modifiers or discounts arrays leave those fields unset rather than empty.
     */
    public static OrderItem parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        OrderItem orderItem = new OrderItem();
        if (JsonUtils.getString(jSONObject, "type") != null) {
            JsonUtils.getString(jSONObject, "type");
        }
        if (JsonUtils.getString(jSONObject, "itemId") != null) {
            JsonUtils.getString(jSONObject, "itemId");
        }
        if (JsonUtils.getString(jSONObject, "name") != null) {
            orderItem.name = JsonUtils.getString(jSONObject, "name");
        }
        if (JsonUtils.getValue(jSONObject, "seat") != null) {
            JsonUtils.getValue(jSONObject, "seat");
        }
        if (JsonUtils.getString(jSONObject, "referenceLine") != null) {
            JsonUtils.getString(jSONObject, "referenceLine");
        }
        if (JsonUtils.getString(jSONObject, "quantity") != null) {
            JsonUtils.getString(jSONObject, "quantity");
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
        if (JsonUtils.getString(jSONObject, "price") != null) {
            orderItem.price = JsonUtils.getString(jSONObject, "price");
        }
        // Null input has already returned, so jSONObject is non-null from here on.
        JSONArray optJSONArray = jSONObject.optJSONArray("categories");
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(FilesDirProvider.parse(optJSONArray.optJSONObject(i)));
            }
        }
        JSONArray optJSONArray2 = jSONObject.optJSONArray("modifiers");
        if (optJSONArray2 != null) {
            ArrayList arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                arrayList2.add(ModifierParser.parse(optJSONArray2.optJSONObject(i2)));
            }
            orderItem.modifiers = arrayList2;
        }
        JSONArray optJSONArray3 = jSONObject.optJSONArray("discounts");
        if (optJSONArray3 != null) {
            ArrayList arrayList3 = new ArrayList();
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                // A non-object entry becomes null through optJSONObject, and DiscountItem.parse
                // returns null for it, so [{...}, 5] gives a two-entry list ending in null; the
                // list size always matches the array length.
                arrayList3.add(DiscountItem.parse(optJSONArray3.optJSONObject(i3)));
            }
            orderItem.discounts = arrayList3;
        }
        if (JsonUtils.getString(jSONObject, "fullPrice") != null) {
            JsonUtils.getString(jSONObject, "fullPrice");
        }
        return orderItem;
    }
}
