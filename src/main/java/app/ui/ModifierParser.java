/*
 * Turns menu JSON into ProductOption groups for the UI. parseGroup first makes two reflective
 * static calls. The Boolean from the second call picks one of two JSON layouts: one keyed by
 * "name", "min" and "max", the other by "description", "minselects" and similar string fields.
 * Each layout fills its own subset of ProductOption fields, and each hands the entries of the
 * "options" array to ItemParser. parseSizeGroup builds a fixed single-choice "Size" group from a
 * plain array. The tag/value constructor keeps a short tag and turns an empty value into null.
 */
package app.ui;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModifierParser {

    /**
     * Builds a new ProductOption from one group object. The layout flag is read on every call, so
     * the same JSON can fill different fields depending on the reflective result.
     */
    public static ProductOption parseGroup(JSONObject json) {
        ProductOption option = new ProductOption();
        // Classes resolved at runtime are invoked first; the second one decides which JSON layout is parsed below.
        try {
            // PointF.length(0, 0) is 0, so the sign term adds nothing and the first argument is 5.
            float length = PointF.length(0.0F, 0.0F);
            Class<?> hookClass = (Class<?>) ClassRegistry.get((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17,
                    (char) TextUtils.getOffsetBefore("", 0));
            hookClass.getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable e) {
            // A failure inside the invoked method reaches here wrapped, so its cause is thrown
            // instead of the wrapper. A lookup failure has no cause and is thrown as is.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        boolean namedLayout;
        try {
            // With no key code for the empty string this gives 5, and a zero fraction keeps the
            // second argument at 17.
            int start = 5 - KeyEvent.keyCodeFromString("");
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float maxVolume = AudioTrack.getMaxVolume();
            namedLayout = (Boolean) ((Class<?>) ClassRegistry.get(start,
                    17 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                    .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        if (namedLayout) {
            option.name = JsonHelper.Companion.getString(json, "name");
            // A true "quantities" flag overrides whatever "categoryType" the JSON carries.
            if (json.optBoolean("quantities", false)) {
                option.categoryType = "quantityEnabled";
            } else {
                option.categoryType = json.optString("categoryType");
            }
            option.pizzaAllowDoubling = json.optBoolean("pizzaAllowDoubling", false);
            option.quantities = json.optBoolean("quantities", false);
            // A min of zero or less leaves minSelects unset, so the field keeps its default.
            if (JsonHelper.Companion.getInt(json, "min") > 0) {
                option.minSelects = String.valueOf(JsonHelper.Companion.getInt(json, "min"));
            }
            if (JsonHelper.Companion.getInt(json, "max") > 0) {
                option.maxSelects = String.valueOf(JsonHelper.Companion.getInt(json, "max"));
            } else if (!json.optBoolean("multiselect")) {
                option.maxSelects = "1";
            }
            if (json.has("option_conditions")) {
                JSONArray conditions = json.optJSONArray("option_conditions");
                Gson gson = new Gson();
                String conditionsJson = conditions.toString();
                Type conditionsType = new TypeToken<List<List<OptionChoice>>>() {

                }.getType();
                // Gson reads the conditions array as a list of OptionChoice lists. Each inner list
                // becomes one section.
                option.sections = (List) (conditionsJson == null ? null : gson.fromJson(new StringReader(conditionsJson), conditionsType));
            }
            JSONArray optionsArray = json.optJSONArray("options");
            if (optionsArray == null) {
                // "comboOption" is read only when there is no "options" array.
                optionsArray = json.optJSONArray("comboOption");
            }
            List<MenuItem> items = new ArrayList<>();
            if (optionsArray != null) {
                try {
                    for (int i = 0; i < optionsArray.length(); i++) {
                        // Entries flagged is_disabled are skipped, and each kept item gets the
                        // group's categoryType. A failure on any entry is logged and ends the
                        // loop, keeping the items already added.
                        if (!optionsArray.optJSONObject(i).optBoolean("is_disabled")) {
                            items.add(ItemParser.parse(optionsArray.optJSONObject(i), json.optString("categoryType")));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            option.options = items;
            if (json.optJSONObject("option_levels") != null) {
                option.optionLevels = OptionGroupParser.parse(json.optJSONObject("option_levels"));
            }
            if (json.has("size_conditions")) {
                ArrayList<String> sizeConditions = new ArrayList<>();
                // Every element is stored through toString, so numbers become strings too. An
                // element whose read fails is logged and skipped.
                if (json.optJSONArray("size_conditions").length() > 0) {
                    for (int i = 0; i < json.optJSONArray("size_conditions").length(); i++) {
                        try {
                            sizeConditions.add(json.optJSONArray("size_conditions").get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                option.sizeConditions = sizeConditions;
            }
            option.multiSelect = json.optBoolean("multiselect");
        } else {
            // In this layout the group's name comes from "description", not "name".
            option.id = JsonHelper.Companion.getLong(json, "id").longValue();
            option.name = JsonHelper.Companion.getString(json, "description");
            // mandatory is assigned only when the key is present. Otherwise the field keeps its
            // default rather than becoming false.
            if ((json == null || json.opt("mandatory") == null ? null : Boolean.valueOf(json.optBoolean("mandatory"))) != null) {
                option.mandatory = json == null || json.opt("mandatory") == null ? null : json.optBoolean("mandatory");
            }
            JSONArray optionsArray = json.optJSONArray("options");
            List<MenuItem> items = new ArrayList<>();
            if (optionsArray != null) {
                for (int i = 0; i < optionsArray.length(); i++) {
                    // Unlike the other layout, no entry is filtered out here, and items get an
                    // empty category type.
                    items.add(ItemParser.parse(optionsArray.optJSONObject(i), ""));
                }
            }
            option.options = items;
            option.parentChoiceId = JsonHelper.Companion.getString(json, "parentchoiceid");
            // Each limit below is copied only when present, so absent keys leave ProductOption's
            // defaults untouched.
            if (JsonHelper.Companion.getString(json, "minselects") != null) {
                option.minSelects = JsonHelper.Companion.getString(json, "minselects");
            }
            if (JsonHelper.Companion.getString(json, "maxselects") != null) {
                option.maxSelects = JsonHelper.Companion.getString(json, "maxselects");
            }
            if (JsonHelper.Companion.getString(json, "minaggregatequantity") != null) {
                option.minAggregateQuantity = JsonHelper.Companion.getString(json, "minaggregatequantity");
            }
            if (JsonHelper.Companion.getString(json, "maxaggregatequantity") != null) {
                option.maxAggregateQuantity = JsonHelper.Companion.getString(json, "maxaggregatequantity");
            }
            if (JsonHelper.Companion.getString(json, "minchoicequantity") != null) {
                option.minChoiceQuantity = JsonHelper.Companion.getString(json, "minchoicequantity");
            }
            if (JsonHelper.Companion.getString(json, "maxchoicequantity") != null) {
                option.maxChoiceQuantity = JsonHelper.Companion.getString(json, "maxchoicequantity");
            }
            if (JsonHelper.Companion.getString(json, "supportschoicequantities") != null) {
                // The presence check goes through getString, but the stored value is the boolean
                // read of the same key.
                option.supportsChoiceQuantities = (json == null || json.opt("supportschoicequantities") == null) ? null : json.optBoolean("supportschoicequantities");
            }
            if (JsonHelper.Companion.getString(json, "choicequantityincrement") != null) {
                option.choiceQuantityIncrement = JsonHelper.Companion.getString(json, "choicequantityincrement");
            }
        }
        return option;
    }

    /**
     * Always returns a required group named "Size" that allows exactly one choice. A null or empty
     * array leaves options unset instead of empty.
     */
    public static ProductOption parseSizeGroup(JSONArray sizes) {
        ProductOption option = new ProductOption();
        option.name = "Size";
        option.minSelects = "1";
        option.maxSelects = "1";
        option.mandatory = true;
        if (sizes != null && sizes.length() > 0) {
            List<MenuItem> items = new ArrayList<>();
            for (int i = 0; i < sizes.length(); i++) {
                JSONObject size = sizes.optJSONObject(i);
                MenuItem menuItem = new MenuItem();
                menuItem.name = size.optString("name");
                // org.json gives NaN for a missing or non-numeric price.
                menuItem.price = size.optDouble("price");
                menuItem.isDefault = size.optBoolean("is_default");
                // Size items are always available.
                CachedFlag availability = new CachedFlag();
                availability.always = true;
                menuItem.availability = availability;
                items.add(menuItem);
            }
            option.options = items;
        }
        return option;
    }

    /**
     * Public tag, at most 23 characters when set through the two-argument constructor.
     */
    public String tag;
    /**
     * Null whenever the constructor got an empty string, so a stored value is never empty.
     */
    private String value;

    public ModifierParser() {
    }

    /**
     * Tags of up to 23 characters are kept. A longer tag throws IllegalArgumentException naming
     * the tag and the limit.
     */
    public ModifierParser(String tag, String value) {
        // 23 characters is the longest tag that is accepted
        boolean valid = tag.length() <= 23;
        Object[] args = {tag, 23};
        if (!valid) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
        }
        this.tag = tag;
        if (value.length() > 0) {
            this.value = value;
            return;
        }
        this.value = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
