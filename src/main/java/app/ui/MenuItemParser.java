/*
 * Creates named threads for an executor and parses menu item JSON into OrderRecord objects. The
 * static read method first makes a reflective call and looks up the active platform. It then
 * follows one of three layouts: the MM layout with nested items and parents sorted by sequence, a
 * layout with string ids, option groups and prices, or a layout with long ids, calories, images
 * and labels. The list overload flattens the menu items of several routes into one list.
 * Reflection errors are unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thread factory that hands each runnable to the default factory inside a PriorityRunnable and
 * names the thread "name[n]". The counter n belongs to this factory and starts at 0.
 */
public final class MenuItemParser implements ThreadFactory {
    /**
     * newThread depends on all three fields, so only an instance made through a named constructor
     * can create threads.
     */
    private ThreadFactory delegate;
    private java.lang.String name;
    /**
     * Shared by every thread this factory makes; getAndIncrement hands out distinct numbers even
     * when threads are created concurrently.
     */
    private AtomicInteger threadNumber;

    public MenuItemParser() {
    }

    /**
     * The marker byte is ignored; this constructor only routes to the private one that checks the
     * name.
     */
    public MenuItemParser(java.lang.String name, byte marker) {
        this(name);
    }

    private MenuItemParser(java.lang.String name) {
        this.threadNumber = new AtomicInteger();
        this.delegate = Executors.defaultThreadFactory();
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("Name must not be null");
    }

    @Override
    public final java.lang.Thread newThread(Runnable runnable) {
        // The delegate creates the thread around the wrapped runnable, and its default name is
        // replaced just below.
        java.lang.Thread newThread = this.delegate.newThread(new PriorityRunnable(runnable, 0));
        java.lang.String str = this.name;
        int andIncrement = this.threadNumber.getAndIncrement();
        // The capacity hint adds 13 characters on top of the name for the brackets and the
        // counter. With name "io" the first three threads are named "io[0]", "io[1]" and "io[2]".
        newThread.setName(new StringBuilder(java.lang.String.valueOf(str).length() + 13).append(str).append("[")
                .append(andIncrement).append("]").toString());
        return newThread;
    }

    /**
     * Orders MenuEntry objects by ascending sequence, so sequences 3, 1, 2 sort to 1, 2, 3.
     * Collections.sort is stable, so entries with equal sequence keep their insertion order, items
     * ahead of parents.
     */
    static final class RouteDetailComparator implements Comparator {
        @Override
        public final int compare(java.lang.Object obj, java.lang.Object obj2) {
            MenuEntry first = (MenuEntry) obj;
            MenuEntry second = (MenuEntry) obj2;
            return first.sequence - second.sequence;
        }
    }

    /**
     * imageKey is used only in the long-id layout to pick selectedImage. Fields that the chosen
     * branch does not write keep their OrderRecord defaults.
     */
    public static OrderRecord read(JSONObject json, java.lang.String imageKey) {
        try {
            java.lang.String defaultValue = "";
            OrderRecord orderRecord = new OrderRecord();
            // index is shared by the parent loop and the label loop. Only one of them runs in a
            // call, so each starts from 0.
            int index = 0;
            ImageInfo matchingImage;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                java.lang.Class resolved = (java.lang.Class) ClassResolver.write(5
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        17 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (MotionEvent.axisFromString("") + 1));
                // matchingImage starts as null and stays null unless the image search in the
                // long-id layout finds a key match.
                matchingImage = null;
                resolved.getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable th) {
                // The cause is thrown when present so the error from the invoked method surfaces
                // instead of the reflective wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The active order platform is looked up by reflection
            java.lang.Object orderType;
            try {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                orderType = ((java.lang.Class) ClassResolver.write((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5, 17 - Color.green(0),
                        (char) (-1 - TextUtils.indexOf("", '0')))).getMethod("write", null).invoke(null, null);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            // MM layout: flat fields plus an optional items object holding item and parent arrays.
            if (orderType == OrderType.Platform.MM) {
                orderRecord.id = json.optInt("id");
                orderRecord.name = json.optString("name");
                orderRecord.description = json.optString("description");
                orderRecord.active = json.optBoolean("isActive");
                orderRecord.image = json.optString("image");
                orderRecord.abbreviation = json.optString("abbreviation");
                orderRecord.alias = json.optString("alias");
                orderRecord.sequence = json.optInt("sequence");
                JSONObject items = json.optJSONObject("items");
                if (items != null) {
                    // Online items and qualifying parents are collected into one list and then
                    // sorted together by sequence.
                    List arrayList = new ArrayList<>();
                    JSONArray itemArray = items.optJSONArray("item");
                    if (itemArray != null) {
                        for (int i = 0; i < itemArray.length(); i++) {
                            // Only items flagged availableOnline are kept; a missing flag reads as
                            // false and drops the item.
                            if (itemArray.optJSONObject(i).optBoolean("availableOnline")) {
                                arrayList.add(JsonParsers.EntryParser.parse(itemArray.optJSONObject(i), "item"));
                            }
                        }
                    }
                    JSONArray parents = items.optJSONArray("parent");
                    if (parents != null) {
                        for (; index < parents.length(); index++) {
                            // A parent is added only when its parsed children list is non-null and
                            // non-empty. Each parent is parsed again for every check and for the
                            // add.
                            if (JsonParsers.EntryParser.parse(parents.optJSONObject(index), "parent").children != null
                                    && JsonParsers.EntryParser.parse(parents.optJSONObject(index), "parent").children
                                    .size() > 0) {
                                arrayList.add(JsonParsers.EntryParser.parse(parents.optJSONObject(index), "parent"));
                            }
                        }
                    }
                    Collections.sort(arrayList, new RouteDetailComparator());
                    // entries is set only when the items object exists; otherwise it keeps its
                    // default.
                    orderRecord.entries = arrayList;
                }
            } else {
                // A further reflective call runs before the boolean lookup that chooses between
                // the two remaining layouts.
                try {
                    ((java.lang.Class) ClassResolver.write(4 - ExpandableListView.getPackedPositionChild(0L),
                            17 - TextUtils.indexOf("", "", 0), (char) (android.os.Process.myPid() >> 22)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                boolean booleanValue;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int classIndex = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int classGroup = TextUtils.getCapsMode("", 0, 0) + 17;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    booleanValue = (Boolean) ((java.lang.Class) ClassResolver.write(classIndex, classGroup,
                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                // true selects the layout with string ids, option groups and prices; false selects
                // the long-id layout with calories and images.
                if (booleanValue) {
                    orderRecord.stringId = json.optString("id");
                    orderRecord.name = json.optString("name");
                    orderRecord.description = json.optString("description");
                    // isNull is true both for a missing key and for JSON null, so images are read
                    // only when a value is present.
                    if (!json.isNull("images")) {
                        JSONArray imageArray = json.optJSONArray("images");
                        List<java.lang.String> imageUrls = new ArrayList<>();
                        for (int i = 0; i < imageArray.length(); i++) {
                            imageUrls.add(imageArray.optString(i));
                        }
                        orderRecord.imageUrls = imageUrls;
                    }
                    // A group entry that is not a JSON object makes getJSONObject throw. That
                    // group is logged and skipped and the rest are still parsed.
                    if (json.has("option_groups")) {
                        JSONArray optionGroupArray = json.optJSONArray("option_groups");
                        if (optionGroupArray != null && optionGroupArray.length() > 0) {
                            List<OptionGroup> optionGroups = new ArrayList<>();
                            for (int i = 0; i < optionGroupArray.length(); i++) {
                                try {
                                    optionGroups.add(OrderSyncer.OptionGroupParser.write(optionGroupArray.getJSONObject(i)));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            orderRecord.optionGroups = optionGroups;
                        }
                    }
                    // These three flags are written only when their key exists; otherwise they
                    // keep their current values.
                    if (json.has("alcohol")) {
                        orderRecord.alcohol = json.optBoolean("alcohol");
                    }
                    if (json.has("is_sold_out")) {
                        orderRecord.soldOut = json.optBoolean("is_sold_out");
                    }
                    if (json.has("can_order")) {
                        orderRecord.canOrder = json.optBoolean("can_order");
                    }
                    if (json.has("active")) {
                        // active is true only for the integer 1; any other number gives false.
                        orderRecord.active = json.optInt("active") == 1;
                    }
                    JSONArray slotArray = json.optJSONArray("item_slots");
                    // A missing or empty item_slots array leaves itemSlots unset.
                    if (slotArray != null && slotArray.length() > 0) {
                        List<ItemSlot> itemSlots = new ArrayList<>();
                        for (int i = 0; i < slotArray.length(); i++) {
                            itemSlots.add(JsonParsers.ItemSlotParser.read(slotArray.optJSONObject(i)));
                        }
                        orderRecord.itemSlots = itemSlots;
                    }
                    if (json.has("prices")) {
                        JSONArray priceArray = json.optJSONArray("prices");
                        if (priceArray != null && priceArray.length() > 0) {
                            ArrayList<PriceEntry> prices = new ArrayList<>();
                            for (int i = 0; i < priceArray.length(); i++) {
                                JSONObject priceObject = priceArray.optJSONObject(i);
                                // Only positive prices become entries. optDouble gives NaN for a
                                // missing price, and NaN > 0.0 is false, so zero, negative and
                                // missing prices are dropped.
                                if (priceObject.optDouble("price") > 0.0) {
                                    // Rounds the price to two decimals
                                    double parseDouble = java.lang.Double.parseDouble(java.lang.String.format(Locale.US,
                                            "%.2f", java.lang.Double.valueOf(priceObject.optDouble("price"))));
                                    prices.add(new PriceEntry(priceObject.optString("name"), parseDouble));
                                }
                            }
                            orderRecord.prices = prices;
                        } else {
                            // With a null or empty prices array, priceText ends as "" and price as
                            // 0.0.
                            orderRecord.priceText = "";
                            orderRecord.price = 0.0;
                            for (int i = 0; priceArray != null && i < priceArray.length(); i++) {
                                try {
                                    JSONObject priceObject = (JSONObject) priceArray.get(i);
                                    orderRecord.priceText = priceObject.optDouble("price") > 0.0
                                            ? new StringBuilder().append("$ ").append(priceObject.optDouble("price"))
                                            .toString() : "";
                                    orderRecord.price = priceObject.optDouble("price") > 0.0
                                            ? priceObject.optDouble("price") : 0.0;
                                } catch (JSONException e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                    // Unlike the flags above, these four step flags are written as false when
                    // their key is absent.
                    if (json.has("combo_only")) {
                        orderRecord.comboOnly = json.optBoolean("combo_only");
                    } else {
                        orderRecord.comboOnly = false;
                    }
                    if (json.has("skip_steps")) {
                        orderRecord.skipSteps = json.optBoolean("skip_steps");
                    } else {
                        orderRecord.skipSteps = false;
                    }
                    if (json.has("skip_popup")) {
                        orderRecord.skipPopup = json.optBoolean("skip_popup");
                    } else {
                        orderRecord.skipPopup = false;
                    }
                    if (json.has("use_step_description")) {
                        orderRecord.useStepDescription = json.optBoolean("use_step_description");
                    } else {
                        orderRecord.useStepDescription = false;
                    }
                } else {
                    // Long-id layout: numeric ids, calorie texts, hours, quantity limits, images
                    // and labels.
                    orderRecord.id = json.optLong("id");
                    orderRecord.name = json.optString("name");
                    orderRecord.description = json.optString("description");
                    // optString returns its fallback text for a missing key, so the alternative
                    // after the null check is a backup.
                    orderRecord.baseCalories = json.optString("basecalories") != null
                            ? json.optString("basecalories") : "";
                    orderRecord.caloriesSeparator = json.optString("caloriesseparator") != null
                            ? json.optString("caloriesseparator") : "";
                    orderRecord.chainProductId = json.optLong("chainproductid");
                    orderRecord.cost = json.optDouble("cost");
                    orderRecord.displayId = json.optString("displayid") != null
                            ? json.optString("displayid") : "";
                    orderRecord.endHour = json.optLong("endhour");
                    // image holds the image file name and is also what selectedImage falls back
                    // to.
                    orderRecord.image = json.optString("imagefilename");
                    orderRecord.maxCalories = json.optString("maxcalories") != null
                            ? json.optString("maxcalories") : defaultValue;
                    orderRecord.maximumQuantity = json.optLong("maximumquantity");
                    orderRecord.minimumQuantity = json.optLong("minimumquantity");
                    orderRecord.startHour = json.optLong("starthour");
                    // images is set in every case, as an empty list when the array is missing.
                    List<ImageInfo> images = new ArrayList<>();
                    JSONArray imageArray = json.optJSONArray("images");
                    if (imageArray != null) {
                        for (int i = 0; i < imageArray.length(); i++) {
                            images.add(JsonParsers.ImageParser.parse(imageArray.optJSONObject(i)));
                        }
                    }
                    orderRecord.images = images;
                    // A second pass stops at the first image whose key equals imageKey ignoring
                    // case, so "Mobile" matches "mobile". An empty imageKey or an empty image key
                    // never matches.
                    if (imageArray != null) {
                        for (int i = 0; i < imageArray.length(); i++) {
                            ImageInfo imageInfo = JsonParsers.ImageParser.parse(imageArray.optJSONObject(i));
                            if (!TextUtils.isEmpty(imageKey) && !TextUtils.isEmpty(imageInfo.key)
                                    && imageKey.equalsIgnoreCase(imageInfo.key)) {
                                matchingImage = imageInfo;
                                break;
                            }
                        }
                        // selectedImage is written only when an images array exists. It takes the
                        // matched image's file name, or else image.
                        orderRecord.selectedImage = matchingImage != null ? matchingImage.fileName : orderRecord.image;
                    }
                    List<MenuItemLabel> labels = new ArrayList<>();
                    JSONArray labelArray = json.optJSONArray("menuitemlabels");
                    if (labelArray != null && labelArray.length() > 0) {
                        // index is still 0 here because the parent loop runs only in the MM
                        // layout.
                        for (; index < labelArray.length(); index++) {
                            labels.add(EventStoreSql.LabelParser.parse(labelArray.optJSONObject(index)));
                        }
                    }
                    // labels is an empty list when menuitemlabels is missing or empty.
                    orderRecord.labels = labels;
                }
            }
            return orderRecord;
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }

    /**
     * Copies each route's menuItems in route order and then item order, so routes A {a1, a2} and B
     * {b1} give [a1, a2, b1].
     */
    public static List<OrderRecord> read(List<Route> list) {
        List arrayList = new ArrayList<>();
        new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List list2 = list.get(i).menuItems;
            for (int j = 0; j < list2.size(); j++) {
                arrayList.add(list2.get(j));
            }
        }
        return arrayList;
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
