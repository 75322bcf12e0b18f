/*
 * Maps one modifier group JSON object to a Shipment that holds its limits and its options. Each
 * subItems element is turned into an option by ProductParser.parse. An instance only carries an
 * IObjectWrapper, which the public constructor requires to be non-null.
 */
package app.ui;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModifierGroupParser {
    public IObjectWrapper read;

    public static Shipment parse(JSONObject json) {
        Shipment shipment = new Shipment();
        shipment.name = json.optString("name");
        shipment.sequence = json.optInt("sequence");
        // The disallow flags are read as ints, with 0 when the key is absent.
        shipment.disallowFrontEnd = json.optInt("disallowFrontEnd");
        shipment.disallowBackEnd = json.optInt("disallowBackEnd");
        shipment.inputType = json.optString("inputType");
        // Selection and quantity limits are kept as strings, and optString gives "" for a missing
        // key. The quantity keys are read with the spelling shown, which must match the payload
        // exactly.
        shipment.maxSelections = json.optString("maxSelections");
        shipment.minSelections = json.optString("minSelections");
        shipment.maxQuantity = json.optString("maxQuanity");
        shipment.minQuantity = json.optString("minQuanity");
        List<ItemOption> subItems = new ArrayList<>();
        JSONArray subItemsJson = json.optJSONArray("subItems");
        if (subItemsJson != null && subItemsJson.length() > 0) {
            for (int i = 0; i < subItemsJson.length(); i++) {
                subItems.add(ProductParser.parse(subItemsJson.optJSONObject(i)));
            }
        }
        // subItems is never null on the result; it is empty when the array is missing or empty.
        shipment.subItems = subItems;
        return shipment;
    }

    public ModifierGroupParser(IObjectWrapper parserContext) {
        if (parserContext != null) {
            this.read = parserContext;
            return;
        }
        // A null wrapper is rejected at construction.
        throw new NullPointerException("null reference");
    }

    ModifierGroupParser() {
    }
}
