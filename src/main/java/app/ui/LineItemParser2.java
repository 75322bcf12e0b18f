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
     * Reloads the source on every event, whatever the result holds.
     */
    @Override
    public final void onEvent(PendingResult pendingResult) {
        this.source.reload();
    }

    public LineItemParser2() {
    }

    /**
     * Returns null for null input; blank fields come back as null because readString trims and
     * treats empty text as missing.
     */
    public static LabelPair parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        LabelPair item = new LabelPair();

        JsonFieldReader2.readString(json, "itemId");
        item.name = JsonFieldReader2.readString(json, "name");
        JsonFieldReader2.readLong(json, "seat");
        if (JsonFieldReader2.readString(json, "referenceLine") != null) {
            JsonFieldReader2.readString(json, "referenceLine");
        }

        JsonFieldReader2.readString(json, "quantity");

        // parse categories
        JSONArray catArr = json.optJSONArray("categories");
        // A missing or non-array "categories" value skips this block.
        if (catArr != null) {
            List<Object> categories = new ArrayList<>();
            for (int i = 0; i < catArr.length(); i++) {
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

        item.price = JsonFieldReader2.readString(json, "price");
        if (JsonFieldReader2.readString(json, "fullPrice") != null) {
            JsonFieldReader2.readString(json, "fullPrice");
        }

        // parse discounts
        JSONArray discArr = json.optJSONArray("discounts");
        if (discArr != null) {
            List<Discount> discounts = new ArrayList<>();
            for (int i = 0; i < discArr.length(); i++) {
                JSONObject discObj = discArr.optJSONObject(i);
                Discount discount;
                // A non-object element still adds a null entry, so list positions match the JSON
                // array.
                if (discObj == null) {
                    discount = null;
                } else {
                    discount = new Discount();
                    JsonFieldReader2.readDouble(discObj, "amount");
                    JsonFieldReader2.readString(discObj, "code");
                    JsonFieldReader2.readString(discObj, "description");
                    JsonFieldReader2.readDouble(discObj, "price");
                }
                discounts.add(discount);
            }
        }

        return item;
    }
}
