/*
 * Serves two unrelated roles. As an Executor it posts each Runnable to a handler bound to a given
 * looper. Its static parse builds a MenuItem from a JSON menu object: it first makes a reflective
 * side-effect call, then a second reflective call returns a flag that picks between two field
 * layouts. The simple layout reads name, price, is_default and size, while the full one reads ids,
 * modifiers, labels, calories, cost and an availability window. Any Throwable is rethrown
 * unchanged through rethrow.
 */
package app.ui;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs submitted tasks on the handler's looper thread, and also parses JSON into MenuItem.
 */
public final class ItemParser implements Executor {
    private Handler handler;

    public ItemParser() {
    }

    /**
     * Only this constructor sets handler; an ItemParser made with the no-argument constructor
     * throws NullPointerException from execute.
     */
    public ItemParser(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        // The task does not run inline. It runs later on the looper's thread, in the order it was
        // posted relative to other posts to the same handler.
        this.handler.post(runnable);
    }

    public static MenuItem parse(JSONObject json, java.lang.String group) {
        try {
            MenuItem child = new MenuItem();
            // Never reassigned, so it is the false default used below when an availability flag is
            // absent.
            boolean missing = false;
            try {
                int classIndex = 4 - TextUtils.indexOf("", '0', 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                java.lang.Class loaded = (java.lang.Class) ClassResolver.resolve(classIndex,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                // Called only for its side effect; the return value is ignored.
                loaded.getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // An exception thrown by the invoked method arrives wrapped by Method.invoke, so
                // its cause is thrown when present; otherwise the reflective error itself
                // propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean simpleOption;
            try {
                // The static method's result is cast to Boolean and unboxed. A null result
                // therefore throws NullPointerException, and a non-Boolean one throws
                // ClassCastException.
                simpleOption = (Boolean) ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                        17 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("IconCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (simpleOption) {
                child.name = JsonHelper.Companion.getString(json, "name");

                // Price is assigned only when present, so a missing price keeps MenuItem's
                // default.
                if (JsonHelper.Companion.getDouble(json, "price") != null) {
                    child.price = JsonHelper.Companion.getDouble(json, "price").doubleValue();
                }

                // opt separates an absent key from false: an absent is_default leaves isDefault as
                // it was, while an absent is_disabled below falls back to false.
                Boolean isDefault = json == null || json.opt("is_default") == null ? null : json.optBoolean("is_default");
                if (isDefault != null) {
                    child.isDefault = isDefault;
                }

                Boolean isDiabled = json == null || json.opt("is_disabled") == null ? null : json.optBoolean("is_disabled");
                if (isDiabled != null) {
                    child.isDisabled = isDiabled;
                } else {
                    child.isDisabled = false;
                }

                // checkedText mirrors isDefault as text. Only a default child whose group matches
                // pizzaCustomisation, ignoring case (so Pizzacustomisation also matches), gets the
                // portion whole.
                if (child.isDefault) {
                    child.checkedText = "true";
                    if (group.equalsIgnoreCase("pizzaCustomisation")) {
                        child.portion = "whole";
                    }
                } else {
                    child.checkedText = "false";
                }

                // Simple options always get the level normal and an availability window marked as
                // always available, with no dates.
                child.level = "normal";
                CachedFlag availabilityWindow = new CachedFlag();
                availabilityWindow.always = true;
                child.availability = availabilityWindow;

                child.size = JsonHelper.Companion.getString(json, "size");
            } else {
                // The full layout starts here. The boxed id is unboxed directly, so a null from
                // getLong throws NullPointerException.
                child.id = JsonHelper.Companion.getLong(json, "id").longValue();

                Boolean adjustsparentprice = json == null || json.opt("adjustsparentprice") == null ? null : json.optBoolean("adjustsparentprice");
                // Boolean.TRUE.equals turns an absent key into false; every boolean in this branch
                // uses this pattern.
                child.adjustsParentPrice = Boolean.TRUE.equals(adjustsparentprice);

                if (JsonHelper.Companion.getString(json, "basecalories") != null) {
                    child.baseCalories = JsonHelper.Companion.getString(json, "basecalories");
                }

                child.separator = "-";

                JSONArray modifiersArray = json.optJSONArray("modifiers");
                List<ProductOption> modifiers = new ArrayList<>();
                if (modifiersArray != null) {
                    for (int index = 0; index < modifiersArray.length(); index++) {
                        JSONObject modifierObject = modifiersArray.optJSONObject(index);
                        // Each modifier group is parsed by ModifierParser.parseGroup in array
                        // order, and the list is assigned even when it is empty.
                        ProductOption modifier = ModifierParser.parseGroup(modifierObject);
                        modifiers.add(modifier);
                    }
                }
                child.modifiers = modifiers;

                Boolean children = json == null || json.opt("children") == null ? null : json.optBoolean("children");
                child.hasChildren = Boolean.TRUE.equals(children);

                NumberFormat f = NumberFormat.getInstance();
                f.setMaximumFractionDigits(2);
                // Rounds cost to at most two decimals with a US-symbol format, so parseDouble
                // always reads a dot separator whatever the device locale. For example, 4.987
                // formats as 4.99 and parses back to 4.99.
                double currencyPrice = java.lang.Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(json.optDouble("cost")));
                child.cost = currencyPrice;

                // This layout uses the key isdefault, unlike is_default in the simple layout, and
                // sets checkedText only when the value is true.
                Boolean isDefault = json == null || json.opt("isdefault") == null ? null : json.optBoolean("isdefault");
                child.isDefault = Boolean.TRUE.equals(isDefault);
                if (child.isDefault) {
                    child.checkedText = "true";
                }

                if (JsonHelper.Companion.getString(json, "displayid") != null) {
                    child.displayId = JsonHelper.Companion.getString(json, "displayid");
                }

                if (JsonHelper.Companion.getString(json, "maxcalories") != null) {
                    child.maxCalories = JsonHelper.Companion.getString(json, "maxcalories");
                }

                JSONArray menuLabelsArray = json.optJSONArray("menuitemlabels");
                List<ImageGroup> objects = new ArrayList<>();
                if (menuLabelsArray != null) {
                    for (int index = 0; index < menuLabelsArray.length(); index++) {
                        JSONObject menuLabelObject = menuLabelsArray.optJSONObject(index);
                        // Each label object is converted by MenuLabelParser in array order; a
                        // missing array leaves an empty list.
                        ImageGroup menuLabels = MenuLabelParser.Companion.parse(menuLabelObject);
                        objects.add(menuLabels);
                    }
                }
                child.menuItemLabels = objects;

                child.name = JsonHelper.Companion.getString(json, "name");

                JSONArray fieldsArray = json.optJSONArray("fields");
                ArrayList<LabeledField> fields = new ArrayList<>();
                if (fieldsArray != null) {
                    for (int index = 0; index < fieldsArray.length(); index++) {
                    }
                }
                child.fields = fields;

                Boolean adjustsparentcalories = json == null || json.opt("adjustsparentcalories") == null ? null : json.optBoolean("adjustsparentcalories");
                child.adjustsParentCalories = Boolean.TRUE.equals(adjustsparentcalories);

                // The boolean reads below check availability for null before reading it and fall
                // back to missing, which is false.
                JSONObject availability = json.optJSONObject("availability");
                java.lang.String startDate = JsonHelper.Companion.getString(availability, "startdate");

                boolean now = availability == null || availability.opt("now") == null ? missing : availability.optBoolean("now");

                java.lang.String description = JsonHelper.Companion.getString(availability, "description");

                boolean always = availability != null && availability.opt("always") != null ? availability.optBoolean("always") : missing;

                java.lang.String endDate = JsonHelper.Companion.getString(availability, "enddate");

                // Unlike the simple layout, always comes from the JSON here rather than being
                // forced to true.
                CachedFlag availabilityWindow = new CachedFlag(startDate, now, description, always, endDate);
                child.availability = availabilityWindow;
            }
            return child;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown as is and callers
        // can write throw rethrow(...) in methods that declare nothing.
        throw (T) thrown;
    }
}
