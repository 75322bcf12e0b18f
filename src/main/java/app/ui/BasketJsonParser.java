package app.ui;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one item of an order or basket reply into a BasketItem; OrderJsonParser reads the items
 * of past orders through reader.
 */
public final class BasketJsonParser {

    public static final BasketJsonParser reader = new BasketJsonParser();

    private BasketJsonParser() {
    }

        /**
         * Builds a BasketItem from one JSON item, choosing keys by the order mode that a
         * reflective call returns. Absent keys take the optX defaults: "" for strings, 0 for
         * numbers, false for booleans and NaN for doubles. Any throwable, checked or not, leaves
         * through rethrow unchanged.
         */
        public final BasketItem parse(JSONObject obj) {
            try {
                BasketItem item = new BasketItem();
                // Reflective static call. An InvocationTargetException wraps the target's own
                // failure, so its cause is thrown instead, and the wrapper is thrown only when it
                // has no cause.
                try {
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 6, 16 - TextUtils.lastIndexOf("", '0'),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.Object mode;
                try {
                    mode = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("write", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mode is compared by identity, so the call must return the OrderMode constant
                // itself.
                if (mode == OrderType.Platform.MM) {
                    item.note = obj.optString("note");
                    item.couponDiscount = obj.optInt("couponDiscount");
                    item.itemId = obj.optLong("itemId");
                    item.name = obj.optString("itemName");
                    item.quantity = obj.optInt("quantity");
                    item.orderDiscount = obj.optInt("orderDiscount");
                    item.itemDiscount = obj.optInt("itemDiscount");
                    item.itemDiscountType = obj.optInt("itemDiscountType");
                    obj.optBoolean("isTaxable");
                    JSONArray arr = obj.optJSONArray("items");
                    List<Product> items = new ArrayList<>();
                    // products is never null: it is an empty list when the array is absent or
                    // empty.
                    if (arr != null && arr.length() > 0) {
                        for (int i = 0; i < arr.length(); i++) {
                            Product product = ProductJson.ProductParser.parse(arr.optJSONObject(i));
                            items.add(product);
                        }
                    }
                    item.products = items;
                    item.price = obj.optString("itemPrice");
                } else {
                    // Same resolve-and-invoke pattern as above, with the same unwrapping of the
                    // cause.
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (android.os.Process.myTid() >> 22)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object currentMode;
                    try {
                        currentMode = ((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 5,
                                View.resolveSize(0, 0) + 17, (char) (android.os.Process.myTid() >> 22)))
                                .getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (currentMode == OrderType.Platform.OPENDINING) {
                        item.reference = obj.optString("id");
                        item.menuItem = obj.optString("menuitem");
                        item.category = obj.optString("category");
                        item.orderType = obj.optString("order_type");
                        item.unitPrice = obj.optDouble("price");
                        // optDouble gives NaN for a missing key, so price becomes "NaN", not "". A
                        // total_price of 12.5 gives "12.5".
                        item.price = java.lang.String.valueOf(obj.optDouble("total_price"));
                        item.optionsPrice = obj.optInt("opts_price");
                        item.inclOptionsPrice = obj.optInt("incl_options_price");
                        item.size = obj.optString("size");
                        item.basePrice = obj.optString("base_price");
                        JSONArray arr = obj.optJSONArray("options");
                        List<Product> items = new ArrayList<>();
                        if (arr != null && arr.length() > 0) {
                            for (int i = 0; i < arr.length(); i++) {
                                Product product = ProductJson.ProductParser.parse(arr.optJSONObject(i));
                                items.add(product);
                            }
                        }
                        item.products = items;
                        item.customData = obj.optString("customdata");
                        // "id" is read a second time as a long. A numeric string such as "42"
                        // becomes 42, while a non-numeric id leaves itemId at 0 and keeps the text
                        // only in item.reference.
                        item.itemId = obj.optLong("id");
                        item.name = obj.optString("name");
                        item.productId = obj.optLong("productId");
                        item.quantity = obj.optInt("quantity");
                        item.recipient = obj.optString("recipient");
                        item.specialInstruction = obj.optString("notes");
                        item.alcohol = obj.optBoolean("alcohol");
                        item.comboId = obj.optString("combo_id");
                        item.slotIndex = obj.optString("slot_index");
                    } else {
                        item.basePrice = obj.optString("baseCost");
                        JSONArray arr = obj.optJSONArray("choices");
                        List<Product> items = new ArrayList<>();
                        if (arr != null && arr.length() > 0) {
                            for (int i = 0; i < arr.length(); i++) {
                                Product product = ProductJson.ProductParser.parse(arr.optJSONObject(i));
                                items.add(product);
                            }
                        }
                        item.products = items;
                        item.customData = obj.optString("customdata");
                        item.itemId = obj.optLong("id");
                        item.name = obj.optString("name");
                        item.productId = obj.optLong("productId");
                        item.quantity = obj.optInt("quantity");
                        item.recipient = obj.optString("recipient");
                        item.specialInstruction = obj.optString("specialinstructions");
                        item.price = obj.optString("totalcost");
                    }
                }

                return item;
            } catch (Throwable t) {
                // rethrow never returns normally. The throw keyword only satisfies the compiler
                // about this path.
                throw rethrow(t);
            }
        }

        // Rethrows any throwable without having to declare it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
}
