/*
 * Builds LabelPair items from JSON line-item objects and also acts as a listener that reloads an
 * ItemSource whenever an event arrives. The static parser does not depend on instance state, so it
 * can be used without a source. The listener side needs the constructor that takes a source.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LineItemParser2 implements Listener {

    private ItemSource source;

    public LineItemParser2(ItemSource itemSource) {
        this.source = itemSource;
    }

    /**
     * The result passed in is not inspected. Every event triggers a full reload of the source.
     */
    @Override
    public final void onEvent(PendingResult pendingResult) {
        this.source.reload();
    }

    public LineItemParser2() {
    }

    /**
     * Returns null for a null object. The returned item carries only the trimmed name and price,
     * each of which is null when the field is missing or blank. Other fields are read through the
     * JsonUtils helpers.
     */
    public static LabelPair parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        LabelPair item = new LabelPair();

        JsonUtils.readString(json, "itemId");
        item.name = JsonUtils.readString(json, "name");
        JsonUtils.getLong(json, "seat");
        if (JsonUtils.readString(json, "referenceLine") != null) {
            JsonUtils.readString(json, "referenceLine");
        }

        JsonUtils.readString(json, "quantity");

        // parse categories
        JSONArray catArr = json.optJSONArray("categories");
        if (catArr != null) {
            List<Object> categories = new ArrayList<>();
            for (int i = 0; i < catArr.length(); i++) {
                // optJSONObject yields null for an entry that is not an object, and that null is
                // passed on to FilesDirProvider.parse.
                JSONObject catObj = catArr.optJSONObject(i);
                categories.add(FilesDirProvider.parse(catObj));
            }
        }

        // isVoided, isTaxable
        if (json != null && json.opt("isVoided") != null) {
            json.optBoolean("isVoided");
        }
        if (json != null && json.opt("isTaxable") != null) {
            json.optBoolean("isTaxable");
        }

        item.price = JsonUtils.readString(json, "price");
        if (JsonUtils.readString(json, "fullPrice") != null) {
            JsonUtils.readString(json, "fullPrice");
        }

        // parse discounts
        JSONArray discArr = json.optJSONArray("discounts");
        if (discArr != null) {
            List<Discount> discounts = new ArrayList<>();
            for (int i = 0; i < discArr.length(); i++) {
                JSONObject discObj = discArr.optJSONObject(i);
                Discount discount;
                // A non-object entry adds a null discount instead of being skipped, so list
                // positions keep matching array indices.
                if (discObj == null) {
                    discount = null;
                } else {
                    discount = new Discount();
                    JsonUtils.getDouble(discObj, "amount");
                    JsonUtils.readString(discObj, "code");
                    JsonUtils.readString(discObj, "description");
                    JsonUtils.getDouble(discObj, "price");
                }
                discounts.add(discount);
            }
        }

        return item;
    }
}
