/*
 * Accumulates products, promotions, impression lists grouped by key, and a single product action.
 * mergeFrom appends this instance's lists onto the destination and extends its impression lists
 * key by key. It overwrites the action only when one is set, so repeated merges gather entries
 * rather than replace them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductParams extends Params {

    private ProductAction productAction;

    private final List<OrderParsers.Product> products = new ArrayList();
    private final Map<String, List<OrderParsers.Product>> impressions = new HashMap();
    private final List<OrderParsers.Promotion> promotions = new ArrayList();

    @Override
    public final void mergeFrom(Params destination) {
        ProductParams productParams = (ProductParams) destination;
        // Appending keeps duplicates, so merging the same source twice lists each product twice.
        productParams.products.addAll(this.products);
        productParams.promotions.addAll(this.promotions);
        for (Map.Entry<String, List<OrderParsers.Product>> entry : this.impressions.entrySet()) {
            String key = entry.getKey();
            for (OrderParsers.Product product : entry.getValue()) {
                // Null products are dropped, and a null impression key is filed under the empty
                // string, so {null:[p]} merges as {"":[p]}.
                if (product != null) {
                    if (key == null) {
                        key = "";
                    }
                    // A list is created on first use for each key; an existing list is appended
                    // to, not replaced.
                    if (!productParams.impressions.containsKey(key)) {
                        productParams.impressions.put(key, new ArrayList());
                    }
                    productParams.impressions.get(key).add(product);
                }
            }
        }
        if (this.productAction != null) {
            productParams.productAction = this.productAction;
        }
    }

    public final List<OrderParsers.Product> getProducts() {
        return Collections.unmodifiableList(this.products);
    }

    public final Map<String, List<OrderParsers.Product>> getImpressions() {
        // Returns the internal map itself, so changes made through it alter this instance.
        return this.impressions;
    }

    public final List<OrderParsers.Promotion> getPromotions() {
        return Collections.unmodifiableList(this.promotions);
    }

    public final ProductAction getProductAction() {
        return this.productAction;
    }

    @Override
    public final String toString() {
        Map map = new HashMap();
        if (!this.products.isEmpty()) {
            map.put("products", this.products);
        }
        if (!this.promotions.isEmpty()) {
            map.put("promotions", this.promotions);
        }
        if (!this.impressions.isEmpty()) {
            map.put("impressions", this.impressions);
        }
        map.put("productAction", this.productAction);
        return toStringHelper(map);
    }
}
