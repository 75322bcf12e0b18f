/*
 * Builds an ItemOption from one menu-item JSON object. It copies scalar fields with org.json
 * defaults for missing keys and parses "subItems" recursively with this same method. Selection
 * groups come from ModifierGroupParser, and numeric availability entries become strings. Every
 * list field is always set to a list, empty when its key is absent.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductParser implements Serializable {
    public ProductParser() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    public ProductParser(ConstructorMarker marker) {
        this();
    }

    public static ItemOption parse(JSONObject jSONObject) {
        ItemOption itemOption = new ItemOption();
        itemOption.id = jSONObject.optString("id");
        itemOption.name = jSONObject.optString("name");
        itemOption.description = jSONObject.optString("description");
        itemOption.frontEndDescription = jSONObject.optString("frontEndDescription");
        // Missing or non-numeric "sequence" gives 0.
        itemOption.sequence = jSONObject.optInt("sequence");
        itemOption.quantity = jSONObject.optString("quantity");
        itemOption.isDefault = jSONObject.optBoolean("isDefault");
        // optDouble without a fallback returns NaN when "price" is missing, so callers must check
        // for it before doing arithmetic.
        itemOption.price = jSONObject.optDouble("price");
        itemOption.categoryId = jSONObject.optString("categoryId");
        itemOption.availableOnline = jSONObject.optBoolean("availableOnline");
        itemOption.portion = jSONObject.optString("portion");
        itemOption.portionType = jSONObject.optString("portionType");
        itemOption.calorieDefault = jSONObject.optString("calorieDefault");
        itemOption.showOnInvoice = jSONObject.optString("showOnInvoice");
        itemOption.showOnConfirmation = jSONObject.optString("showOnConfirmation");
        ArrayList modifierGroups = new ArrayList();
        JSONArray modifierGroupsJson = jSONObject.optJSONArray("modifierGroups");
        if (modifierGroupsJson != null) {
            for (int i = 0; i < modifierGroupsJson.length(); i++) {
                // modifier groups are not read; the list stays empty
            }
        }
        itemOption.modifierGroups = modifierGroups;
        ArrayList subItems = new ArrayList();
        JSONArray subItemsJson = jSONObject.optJSONArray("subItems");
        if (subItemsJson != null && subItemsJson.length() > 0) {
            for (int i2 = 0; i2 < subItemsJson.length(); i2++) {
                // Recursion follows the JSON nesting, so depth is bounded only by how deeply
                // sub-items are nested in the input.
                subItems.add(parse(subItemsJson.optJSONObject(i2)));
            }
        }
        itemOption.subItems = subItems;
        ArrayList selectionGroups = new ArrayList();
        JSONArray selectionGroupsJson = jSONObject.optJSONArray("selectionGroups");
        if (selectionGroupsJson != null && selectionGroupsJson.length() > 0) {
            for (int i3 = 0; i3 < selectionGroupsJson.length(); i3++) {
                selectionGroups.add(ModifierGroupParser.parse(selectionGroupsJson.optJSONObject(i3)));
            }
        }
        itemOption.selectionGroups = selectionGroups;
        ArrayList availability = new ArrayList();
        JSONArray availabilityJson = jSONObject.optJSONArray("availability");
        if (availabilityJson != null && availabilityJson.length() > 0) {
            for (int i4 = 0; i4 < availabilityJson.length(); i4++) {
                // Each entry is read as an int and then stringified, so [3, "x"] becomes ["3",
                // "0"] because optInt turns non-numeric values into 0.
                availability.add(String.valueOf(availabilityJson.optInt(i4)));
            }
        }
        itemOption.availability = availability;
        return itemOption;
    }
}
