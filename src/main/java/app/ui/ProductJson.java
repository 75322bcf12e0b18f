package app.ui;

import org.json.JSONObject;

/**
 * JSON readers for Product, the record the options and choices of an order item are read into.
 */
public final class ProductJson {

    private ProductJson() {
    }

    public static final class ProductParser {

        private ProductParser() {
        }

        /** Reads one option object through the app's JSON layer, field by field as Product names them. */
        public static Product parse(JSONObject json) {
            return new Gson().fromJson(json.toString(), Product.class);
        }
    }
}
