/*
 * Groups helpers that share only a package: a wall-clock Clock, two identical maps that hand out
 * copies of their entries under a key prefix, a process-wide cache that reads a stored Google
 * sign-in account from shared preferences, and a parser that turns a menu item's JSON into a
 * FormStep. MenuParser.parse first invokes two static methods through ReflectionLoader. The second
 * of these yields a flag that picks one of two JSON layouts. In the richer layout, pizza half
 * groups are folded into their whole group before the remaining option groups, sizes, images,
 * flags and item slots are copied onto the FormStep.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderParsers implements Clock {

    @Override
    public final long getTime() {
        // Milliseconds since the Unix epoch from the system wall clock, so the value can jump if
        // the device time is changed.
        return java.lang.System.currentTimeMillis();
    }

    /**
     * Holds string entries and hands out a copy whose keys carry a caller-chosen prefix; toString
     * delegates to MapFormatter.
     */
    public static final class PrefixedMap {

        private Map<java.lang.String, java.lang.String> entries = new HashMap<>();

        @Override
        public final java.lang.String toString() {
            return MapFormatter.format(this.entries);
        }


        /**
         * Builds a fresh HashMap on each call, so the held entries are never changed. A null
         * prefix becomes the text "null" through String.valueOf, and an empty key yields a key
         * equal to the prefix alone. Example: prefix "ctx." with entry "id"->"7" gives
         * "ctx.id"->"7".
         */
        public final Map<java.lang.String, java.lang.String> prefix(java.lang.String keyPrefix) {
            Map<java.lang.String, java.lang.String> hashMap = new HashMap<>();
            for (Map.Entry<java.lang.String, java.lang.String> entry : this.entries.entrySet()) {
                java.lang.String valueOf = java.lang.String.valueOf(keyPrefix);
                java.lang.String valueOf2 = java.lang.String.valueOf(entry.getKey());
                hashMap.put(valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new java.lang.String(valueOf), entry.getValue());
            }
            return hashMap;
        }
    }

    /**
     * Behaves the same as PrefixedMap, with its own separate entry map.
     */
    public static final class PrefixedMapAlt {

        private Map<java.lang.String, java.lang.String> entries = new HashMap<>();

        @Override
        public final java.lang.String toString() {
            return MapFormatter.format(this.entries);
        }


        /**
         * Same prefixing as PrefixedMap.prefix: a new map per call, a null prefix read as "null",
         * and an empty key mapped to the bare prefix.
         */
        public final Map<java.lang.String, java.lang.String> prefix(java.lang.String keyPrefix) {
            Map<java.lang.String, java.lang.String> hashMap = new HashMap<>();
            for (Map.Entry<java.lang.String, java.lang.String> entry : this.entries.entrySet()) {
                java.lang.String valueOf = java.lang.String.valueOf(keyPrefix);
                java.lang.String valueOf2 = java.lang.String.valueOf(entry.getKey());
                hashMap.put(valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new java.lang.String(valueOf), entry.getValue());
            }
            return hashMap;
        }
    }

    /**
     * Reader for sign-in data kept in a private shared-preferences file; once getInstance has run,
     * one instance serves the whole process.
     */
    public static final class SignInCache {

        /**
         * Guarded by INSTANCE_LOCK so that concurrent first calls create only one cache.
         */
        private static SignInCache instance;

        private static final Lock INSTANCE_LOCK = new ReentrantLock();

        /**
         * Per-instance lock held around each preference read.
         */
        private Lock lock;
        private SharedPreferences prefs;

        private SignInCache(Context context) {
            this.lock = new ReentrantLock();
            this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        }

        /**
         * Rejects a null context before taking the lock. The application context is stored rather
         * than the caller's, so a passed Activity is not kept; later calls ignore their argument
         * and return the first instance.
         */
        public static SignInCache getInstance(Context context) {
            if (context == null) {
                throw new NullPointerException("null reference");
            }
            INSTANCE_LOCK.lock();
            try {
                if (instance == null) {
                    instance = new SignInCache(context.getApplicationContext());
                }
                return instance;
            } finally {
                INSTANCE_LOCK.unlock();
            }
        }

        /**
         * Reads the key "googleSignInAccount:" plus the id and parses the stored JSON. Example: id
         * "42" reads key "googleSignInAccount:42", with the builder presized to 19 + 1 + 2 = 22
         * chars. A null or empty id, or a missing key, gives null.
         */
        @Nullable
        public final GoogleSignInAccount getSignInAccount(java.lang.String accountId) {
            if (TextUtils.isEmpty(accountId)) {
                return null;
            }
            java.lang.String string = getString(new StringBuilder(("googleSignInAccount".length() + 1) + java.lang.String.valueOf(accountId).length()).append("googleSignInAccount").append(":").append(accountId).toString());
            if (string != null) {
                try {
                    return GoogleSignInAccount.fromJsonString(string);
                } catch (JSONException e) {
                    // An unreadable stored account is treated as absent.
                }
            }
            return null;
        }

        /**
         * Returns the stored string, or null when the key is absent; the lock is released in
         * finally even if the read throws.
         */
        @Nullable
        public final java.lang.String getString(java.lang.String key) {
            this.lock.lock();
            try {
                return this.prefs.getString(key, null);
            } finally {
                this.lock.unlock();
            }
        }

    }

    /**
     * Reads a menu item's JSON (as the modifiers request answers it) into a FormStep.
     */
    public static final class MenuParser {

        private MenuParser() {
        }

        /**
         * Returns a new FormStep filled from json, which is changed in place along the way:
         * matching option groups gain categoryType and pizzaAllowDoubling keys, and side groups
         * are removed from the array. Any throwable, checked or not, reaches the caller through
         * rethrow.
         */
        public static FormStep parse(JSONObject json) {
            try {
                FormStep forms = new FormStep();
                try {
                    // The first reflective call is made only for its effect: its return value is
                    // discarded, and the class and method are resolved again on every parse.
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float complexValue = TypedValue.complexToFloat(0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class<?>) ReflectionLoader.loadClass(5
                            - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                            17 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", new java.lang.Class[0]).invoke(null, new java.lang.Object[0]);
                } catch (Throwable th) {
                    // Reflection wraps failures of the invoked method in
                    // InvocationTargetException; throwing its cause lets callers see the original
                    // exception, and a throwable without a cause is thrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The reflectively resolved flag selects which JSON layout is parsed.
                boolean booleanValue;
                try {
                    float complexValue = TypedValue.complexToFloat(0);
                    // The invoked method must return a Boolean. A null result fails on unboxing
                    // with a NullPointerException, which has no cause and is thrown as is.
                    booleanValue = (Boolean) ((java.lang.Class<?>) ReflectionLoader.loadClass((complexValue > 0.0F ? 1
                            : complexValue == 0.0F ? 0 : -1) + 5, 17 - TextUtils.indexOf("", "", 0),
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("IconCompatParcelizer", new java.lang.Class[0]).invoke(null, new java.lang.Object[0]);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // True selects the layout with id, name, description, pizza groups, prices and
                // item slots; false selects the layout with only imagepath and optiongroups.
                if (booleanValue) {
                    forms.odId = json.optString("id");
                    forms.name = json.optString("name");
                    forms.description = json.optString("description");
                    // Either key name is accepted; option_groups wins when both are present.
                    JSONArray optionGroups = json.optJSONArray("option_groups");
                    if (optionGroups == null) {
                        optionGroups = json.optJSONArray("optiongroup");
                    }
                    JSONArray pizzaGroups = json.optJSONArray("pizza_groups");
                    // With no option groups, options stays unset here and pizza groups are
                    // ignored.
                    if (optionGroups != null) {
                        // Pizza handling runs only when at least one pizza group exists; otherwise
                        // every option group is parsed directly.
                        if (pizzaGroups != null && pizzaGroups.length() > 0) {
                            try {
                                List<ProductOption> options = new ArrayList<>();
                                HashMap<java.lang.String, List<java.lang.String>> groupMap = new HashMap<>();
                                if (pizzaGroups != null && pizzaGroups.length() > 0) {
                                    // Example: a pizza group with whole Toppings, left Left and
                                    // right Right, over option groups Size, Toppings, Left, Right,
                                    // ends with Toppings tagged pizzaCustomisation, Left and Right
                                    // removed, optionsMap {Toppings=[Left, Right]}, and options
                                    // parsed from Size and Toppings.
                                    for (int i = 0; i < pizzaGroups.length(); i++) {
                                        List<java.lang.String> sideGroups = new ArrayList<>();
                                        // getString throws JSONException when the key is missing;
                                        // the catch below then prints the stack trace and abandons
                                        // the whole pizza step.
                                        java.lang.String wholeGroupName = pizzaGroups.getJSONObject(i).getString("whole_group_name");
                                        // The side list is stored in the map first and filled by
                                        // the loop below.
                                        groupMap.put(pizzaGroups.optJSONObject(i).optString("whole_group_name"), sideGroups);
                                        int wholeIndex = 0;
                                        // Finds the first option group whose name equals the whole
                                        // group name exactly (case matters here, unlike the side
                                        // match); the index is -1 when none does.
                                        while (true) {
                                            if (wholeIndex >= optionGroups.length()) {
                                                wholeIndex = -1;
                                                break;
                                            }
                                            if (wholeGroupName.equals(optionGroups.getJSONObject(wholeIndex).getString("name"))) {
                                                optionGroups.optJSONObject(wholeIndex).put("categoryType", "pizzaCustomisation");
                                                break;
                                            }
                                            wholeIndex++;
                                        }
                                        JSONObject wholeGroup = wholeIndex >= 0 ? optionGroups.optJSONObject(wholeIndex) : null;
                                        // Side groups match case-insensitively. Decrementing j
                                        // after remove makes the next pass check the element that
                                        // slid into the removed slot, so adjacent matches are not
                                        // skipped. The names recorded come from the pizza group,
                                        // not from the option group.
                                        for (int j = 0; j < optionGroups.length(); j++) {
                                            if (pizzaGroups.getJSONObject(i).getString("left_group_name")
                                                    .equalsIgnoreCase(optionGroups.getJSONObject(j).getString("name"))) {
                                                sideGroups.add(pizzaGroups.optJSONObject(i).optString("left_group_name"));
                                                optionGroups.remove(j--);
                                            } else if (pizzaGroups.getJSONObject(i).getString("right_group_name")
                                                    .equalsIgnoreCase(optionGroups.getJSONObject(j).getString("name"))) {
                                                sideGroups.add(pizzaGroups.optJSONObject(i).optString("right_group_name"));
                                                optionGroups.remove(j--);
                                            }
                                        }
                                        // getBoolean requires allow_doubling to be present; the
                                        // flag is written only when a whole group was found.
                                        if (pizzaGroups.getJSONObject(i).getBoolean("allow_doubling")) {
                                            if (wholeGroup != null) {
                                                wholeGroup.put("pizzaAllowDoubling", true);
                                            }
                                        } else if (wholeGroup != null) {
                                            wholeGroup.put("pizzaAllowDoubling", false);
                                        }
                                    }
                                    // Only groups left after side removal become options, in their
                                    // array order.
                                    for (int i = 0; i < optionGroups.length(); i++) {
                                        options.add(ModifierParser.parseGroup(optionGroups.optJSONObject(i)));
                                    }
                                    // optionsMap and options are assigned only after every
                                    // pizza group succeeds. On any exception both keep their
                                    // earlier values.
                                    forms.optionsMap = groupMap;
                                    forms.options = options;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            List<ProductOption> options = new ArrayList<>();
                            for (int i = 0; i < optionGroups.length(); i++) {
                                options.add(ModifierParser.parseGroup(optionGroups.optJSONObject(i)));
                            }
                            forms.options = options;
                        }
                    }
                    // optBoolean gives false when alcohol is missing or not boolean-like.
                    forms.alcohol = json.optBoolean("alcohol");
                    // isNull is true for a missing key or a JSON null, so only a present images
                    // array is read, each entry kept as a string in tags.
                    if (!json.isNull("images")) {
                        JSONArray images = json.optJSONArray("images");
                        if (images != null && images.length() > 0) {
                            List<java.lang.String> imageList = new ArrayList<>();
                            for (int i = 0; i < images.length(); i++) {
                                imageList.add(images.optString(i));
                            }
                            forms.tags = imageList;
                        }
                    }
                    JSONArray prices = json.optJSONArray("prices");
                    if (prices == null) {
                        prices = json.optJSONArray("arrayList");
                    }
                    // A size group is added only for two or more prices and goes at index 0, ahead
                    // of any option groups, creating the list if needed. Example: three prices
                    // give a size group followed by the parsed groups, and a single price adds
                    // nothing.
                    if (prices != null && prices.length() > 0 && prices.length() > 1) {
                        List<ProductOption> options;
                        if (forms.options != null) {
                            options = forms.options;
                        } else {
                            options = new ArrayList<>();
                            forms.options = options;
                        }
                        options.add(0, ModifierParser.parseSizeGroup(prices));
                    }
                    // Each flag defaults to false when its key is absent.
                    if (json.has("skip_steps")) {
                        forms.skipSteps = json.optBoolean("skip_steps");
                    } else {
                        forms.skipSteps = false;
                    }
                    if (json.has("skip_popup")) {
                        forms.skipPopup = json.optBoolean("skip_popup");
                    } else {
                        forms.skipPopup = false;
                    }
                    if (json.has("use_step_description")) {
                        forms.useStepDescription = json.optBoolean("use_step_description");
                    } else {
                        forms.useStepDescription = false;
                    }
                    // An empty or missing item_slots array leaves itemSlots unset.
                    JSONArray itemSlots = json.optJSONArray("item_slots");
                    if (itemSlots != null && itemSlots.length() > 0) {
                        List<ItemSpec> slotList = new ArrayList<>();
                        for (int i = 0; i < itemSlots.length(); i++) {
                            slotList.add(CouponParser.LoadEvents.parseDetails(itemSlots.optJSONObject(i)));
                        }
                        forms.itemSlots = slotList;
                    }
                } else {
                    // In this layout options is always set, and is empty when optiongroups is
                    // missing.
                    forms.imagePath = CouponParser.EventReader.parseString(json, "imagepath");
                    JSONArray optionGroups = json.optJSONArray("optiongroups");
                    List<ProductOption> options = new ArrayList<>();
                    if (optionGroups != null) {
                        for (int i = 0; i < optionGroups.length(); i++) {
                            options.add(ModifierParser.parseGroup(optionGroups.optJSONObject(i)));
                        }
                    }
                    forms.options = options;
                }
                return forms;
            } catch (Throwable thrown) {
                // rethrow never returns; writing throw here only gives the compiler a terminating
                // statement.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable propagates with its
            // own type and stack trace.
            throw (T) thrown;
        }
    }
}
