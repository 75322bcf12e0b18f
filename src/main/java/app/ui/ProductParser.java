package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds ItemOption trees from JSON. Missing keys fall back to the org.json opt defaults: empty
 * string, 0, false, and NaN for price.
 */
public final class ProductParser implements Serializable {
    public ProductParser() {
    }

    /**
     * The marker is ignored. The result is the same as the no-argument constructor.
     */
    public ProductParser(ConstructorMarker marker) {
        this();
    }

    /**
     * Recursive: every "subItems" entry is parsed by this same method, so nesting depth follows
     * the input. Missing arrays still yield empty lists, never null.
     */
    public static ItemOption parse(JSONObject jSONObject) {
        ItemOption itemOption = new ItemOption();
        itemOption.id = jSONObject.optString("id");
        itemOption.name = jSONObject.optString("name");
        itemOption.description = jSONObject.optString("description");
        itemOption.frontEndDescription = jSONObject.optString("frontEndDescription");
        itemOption.sequence = jSONObject.optInt("sequence");
        itemOption.quantity = jSONObject.optString("quantity");
        itemOption.isDefault = jSONObject.optBoolean("isDefault");
        itemOption.price = jSONObject.optDouble("price");
        itemOption.categoryId = jSONObject.optString("categoryId");
        itemOption.availableOnline = jSONObject.optBoolean("availableOnline");
        itemOption.portion = jSONObject.optString("portion");
        itemOption.portionType = jSONObject.optString("portionType");
        itemOption.calorieDefault = jSONObject.optString("calorieDefault");
        itemOption.showOnInvoice = jSONObject.optString("showOnInvoice");
        itemOption.showOnConfirmation = jSONObject.optString("showOnConfirmation");
        ArrayList arrayList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray("modifierGroups");
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // modifier groups are not read; the list stays empty
            }
        }
        itemOption.modifierGroups = arrayList;
        ArrayList arrayList2 = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray("subItems");
        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                arrayList2.add(parse(optJSONArray2.optJSONObject(i2)));
            }
        }
        itemOption.subItems = arrayList2;
        ArrayList arrayList3 = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray("selectionGroups");
        if (optJSONArray3 != null && optJSONArray3.length() > 0) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                // Selection groups are delegated per element, in input order.
                arrayList3.add(ModifierGroupParser.parse(optJSONArray3.optJSONObject(i3)));
            }
        }
        itemOption.selectionGroups = arrayList3;
        ArrayList arrayList4 = new ArrayList();
        JSONArray optJSONArray4 = jSONObject.optJSONArray("availability");
        if (optJSONArray4 != null && optJSONArray4.length() > 0) {
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                // Entries are read as ints and stored as decimal strings. For example, 3 becomes
                // "3", 2.7 becomes "2", and a non-numeric entry becomes "0".
                arrayList4.add(String.valueOf(optJSONArray4.optInt(i4)));
            }
        }
        itemOption.availability = arrayList4;
        return itemOption;
    }
}
