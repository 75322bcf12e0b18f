/*
 * Builds a Restaurant model from a store's JSON, reading different keys depending on the platform
 * named by the mode string: OlO, MM, or any other mode. Three private helpers build the nested
 * pieces: checkout fields, service channels, and their distribution types with order guides. Only
 * the fallback branch writes to app-wide storage, saving whether category groups are enabled.
 * Separately, fromIntent unpacks a geofencing Intent into an instance carrying an error code, a
 * transition, a list of geofences and the triggering location.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves two unrelated roles: static restaurant parsing, which keeps no state between calls, and
 * instances that only fromIntent fills with geofence event data.
 */
public final class RestaurantParser {

    /**
     * Holds the "gms_error_code" extra from fromIntent, or -1 when the Intent lacks it; it stays 0
     * on an instance made by the public constructor.
     */
    public int errorCode;
    /**
     * Is 1, 2 or 4 when set by fromIntent and -1 otherwise; the public constructor leaves it at 0,
     * so 0 means the instance was not built from an Intent.
     */
    public int transitionType;
    /**
     * Is null when the Intent had no geofence list extra, and otherwise holds one entry per
     * serialized element, in order.
     */
    public List<GeofenceData> geofences;
    public Location location;

    public RestaurantParser() {
    }

    /**
     * Selects the branch by comparing mode to the enum constants' names without regard to case, so
     * "olo" and "OLO" both match OlO. Scalar fields use org.json opt* getters, which return "",
     * false or 0 for missing keys instead of throwing. For example, a store without "zip" gets an
     * empty zip rather than null.
     */
    public static Restaurant parse(String mode, JSONObject jsonObject) {
        Restaurant restaurant = new Restaurant();
        HashMap<String, Restaurant> restaurantHashMap = new HashMap<String, Restaurant>();
        // OlO stores use compact lowercase keys. Several fields take keys with other names, for
        // example supportsOLOPay from "hasolopass" and webCheckoutOnly from "supportsmanualfire".
        if (mode.equalsIgnoreCase(String.valueOf(OrderType.Platform.OlO))) {
            restaurant.id = jsonObject.optString("id");
            restaurant.name = jsonObject.optString("name");
            restaurant.store_name = jsonObject.optString("storename");
            restaurant.phone = jsonObject.optString("telephone");
            restaurant.address = jsonObject.optString("streetaddress");
            restaurant.cross_street = jsonObject.optString("crossstreet");
            restaurant.city = jsonObject.optString("city");
            restaurant.state = jsonObject.optString("state");
            restaurant.zip = jsonObject.optString("zip");
            restaurant.country = jsonObject.optString("country");
            restaurant.lat = jsonObject.optString("latitude");
            restaurant.lng = jsonObject.optString("longitude");
            restaurant.timezone_offset = jsonObject.optLong("utcoffset");
            restaurant.online_ordering_url = jsonObject.optString("url");
            restaurant.online_ordering_mobile_url = jsonObject.optString("mobileurl");
            restaurant.distance = jsonObject.optString("distance");
            restaurant.external_reference = jsonObject.optString("extref");
            restaurant.advanceOnly = jsonObject.optBoolean("advanceonly");
            restaurant.advanceOrderDays = jsonObject.optLong("advanceorderdays");
            restaurant.supportsCoupons = jsonObject.optBoolean("supportscoupons");
            restaurant.supportsLoyalty = jsonObject.optBoolean("supportsloyalty");
            restaurant.supportedCardTypes = jsonObject.optString("supportedcardtypes");
            restaurant.supportsOLOPay = jsonObject.optBoolean("hasolopass");
            restaurant.webCheckoutOnly = jsonObject.optBoolean("supportsmanualfire");
            restaurant.supportsDelivery = jsonObject.optBoolean("candeliver");
            restaurant.supportsOrdering = jsonObject.optBoolean("canpickup");
            restaurant.supportsElvetroOrdering = jsonObject.optBoolean("supportscurbside");
            restaurant.supportsDispatchMode = jsonObject.optBoolean("supportsdispatch");
            restaurant.delivery_area = jsonObject.optString("deliveryarea");
            restaurant.minimum_delivery_order = jsonObject.optLong("minimumdeliveryorder");
            restaurant.maximum_pay_in_store_order = jsonObject.optLong("maximumpayinstoreorder");
            restaurant.deliveryFee = jsonObject.optLong("deliveryfee");
            restaurant.supportsTip = jsonObject.optBoolean("supportstip");
            restaurant.supportsSpecialInstructions = jsonObject.optBoolean("supportsspecialinstructions");
            restaurant.special_instructions_max_length = jsonObject.optLong("specialinstructionsmaxlength");
            restaurant.supportsGuestOrdering = jsonObject.optBoolean("supportsguestordering");
            restaurant.requires_phone_number = jsonObject.optBoolean("requiresphonenumber");
            restaurant.supportsOnlineOrdering = jsonObject.optBoolean("supportsonlineordering");
            restaurant.national_menu = jsonObject.optBoolean("supportsnationalmenu");
            restaurant.supportsFeedback = jsonObject.optBoolean("supportsfeedback");
            restaurant.split_payments = jsonObject.optBoolean("supportssplitpayments");
            restaurant.slug = jsonObject.optString("slug");
            restaurant.available = jsonObject.optBoolean("isavailable");
            restaurant.supportsGroupOrdering = jsonObject.optBoolean("supportsgrouporders");
            restaurant.supports_PRN = jsonObject.optBoolean("supportsproductrecipientnames");
            restaurant.supports_BT = jsonObject.optBoolean("supportsbaskettransfers");
            restaurant.truncate_ATMH = jsonObject.optBoolean("allowhandoffchoiceatmanualfire");
            restaurant.PRN_label = jsonObject.optString("productrecipientnamelabel");
            restaurant.customerFacingMessage = jsonObject.optString("customerfacingmessage");
            // optBoolean accepts only a boolean or the text "true"/"false", so any other message
            // text in this key leaves active false.
            restaurant.active = jsonObject.optBoolean("availabilitymessage");
            restaurant.supportsDriveThruOrdering = jsonObject.optBoolean("supportsdrivethru");
            restaurant.showCalories = jsonObject.optBoolean("showcalories");
            restaurant.carryOutText = jsonObject.optString("co_text");
            // Each "customfields" entry becomes an ExtraData. Its label is stored in external_id,
            // its required flag in option, and its regex in errorMessage. When the key is absent
            // the restaurant still gets an empty list.
            List<ExtraData> extraDataList = new ArrayList<>();
            JSONArray jsonArray = jsonObject.optJSONArray("customfields");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    ExtraData extraData = new ExtraData();
                    if (mode.equalsIgnoreCase(String.valueOf(OrderType.Platform.OlO))) {
                        extraData.id = object.optLong("id");
                        extraData.external_id = object.optString("label");
                        extraData.option = object.optBoolean("required");
                        extraData.errorMessage = object.optString("validationregex");
                        extraData.external_reference = object.optString("qualificationcriteria");
                    }
                    extraDataList.add(extraData);
                }
            }
            restaurant.customfields = extraDataList;
            List<ExtraDataHolder> customFieldHolderList = new ArrayList<>();

            // isNull is true both for a missing key and for a JSON null, so in either case
            // customFieldHolder keeps whatever value Restaurant gives it by default.
            if (!jsonObject.isNull("labels")) {
                JSONArray arr = jsonObject.optJSONArray("labels");

                for (int i = 0; i < arr.length(); i++) {
                    JSONObject object = arr.optJSONObject(i);
                    ExtraDataHolder extraDataHolder = new ExtraDataHolder();
                    if (mode.equalsIgnoreCase(String.valueOf(OrderType.Platform.OlO))) {
                        extraDataHolder.id = object.optLong("id");
                        extraDataHolder.label = object.optString("label");
                        extraDataHolder.required = object.optBoolean("required");
                        extraDataHolder.validationRegex = object.optString("validationregex");
                        extraDataHolder.qualificationCriteria = object.optString("qualificationcriteria");
                        extraDataHolder.key = object.optString("key");
                        extraDataHolder.value = object.optString("value");
                    }
                    customFieldHolderList.add(extraDataHolder);
                }
                restaurant.customFieldHolder = customFieldHolderList;
            }

            if (!jsonObject.isNull("metadata")) {
                JSONArray arr = jsonObject.optJSONArray("metadata");
                ArrayList<KeyValuePair2> tempList = new ArrayList<KeyValuePair2>();
                if (arr != null) {
                    for (int j = 0; j < arr.length(); j++) {
                    }

                }
                restaurant.metadata = tempList;
            }

            // Each element is read with optString, so a numeric entry such as 2 is stored as the
            // text "2". The list is only assigned when the key is present and not null.
            if (!jsonObject.isNull("supportedtimemodes")) {
                JSONArray arr = jsonObject.optJSONArray("supportedtimemodes");
                List<String> modes = new ArrayList<String>();
                for (int j = 0; j < arr.length(); j++) {
                    String timeMode = arr.optString(j);
                    modes.add(timeMode);

                }
                restaurant.supportedTimeModes = modes;
            }

            // Follows the same pattern as the time modes: string entries are kept in order, and
            // the field stays unassigned when the key is absent.
            if (!jsonObject.isNull("attributes")) {
                JSONArray arr = jsonObject.optJSONArray("attributes");
                List<String> attributes = new ArrayList<String>();

                for (int j = 0; j < arr.length(); j++) {
                    String attribute = arr.optString(j);
                    attributes.add(attribute);

                }
                restaurant.attributes = attributes;
            }

            // Follows the same pattern again for supported countries.
            if (!jsonObject.isNull("supportedcountries")) {
                JSONArray arr = jsonObject.optJSONArray("supportedcountries");
                List<String> countries = new ArrayList<String>();
                for (int j = 0; j < arr.length(); j++) {
                    String countrie = arr.optString(j);
                    countries.add(countrie);

                }
                restaurant.supportedCountries = countries;
            }

            restaurantHashMap.put(mode + "!@#Takeout", restaurant);
        } else if (mode.equalsIgnoreCase(String.valueOf(OrderType.Platform.MM))) {
            restaurant.id = jsonObject.optString("id");
            restaurant.name = jsonObject.optString("name");
            restaurant.external_reference = jsonObject.optString("code");
            restaurant.phone = jsonObject.optString("storePhone");
            restaurant.address = jsonObject.optString("address1");
            restaurant.city = jsonObject.optString("city");
            restaurant.state = jsonObject.optString("state");
            restaurant.zip = jsonObject.optString("zip");
            restaurant.lat = jsonObject.optString("latitude");
            restaurant.lng = jsonObject.optString("longitude");
            restaurant.active = jsonObject.optBoolean("status");

            JSONArray arr = jsonObject.optJSONArray("serviceChannels");
            List<CustomActionRecord> serviceChannelList = new ArrayList<>();


            // A missing or empty "serviceChannels" array still produces an empty
            // serviceChannelList rather than null.
            if (arr != null && arr.length() > 0) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject object = arr.optJSONObject(i);
                    CustomActionRecord channel = parseServiceChannel(mode, object);
                    serviceChannelList.add(channel);
                }
            }

            restaurant.serviceChannelList = serviceChannelList;


            for (int i = 0; i < serviceChannelList.size(); i++) {
                final String serviceChannelId = serviceChannelList.get(i).name;
                restaurantHashMap.put(mode + "!@#" + serviceChannelId, restaurant);
            }

        } else {
            // Serves every mode other than OlO and MM. Its keys use snake case, such as
            // "can_order" for available and "allow_notes" for supportsSpecialInstructions.
            restaurant.id = jsonObject.optString("id");
            restaurant.name = jsonObject.optString("name");
            restaurant.external_reference = jsonObject.optString("code");
            restaurant.phone = jsonObject.optString("phone");
            restaurant.address = jsonObject.optString("address");
            restaurant.city = jsonObject.optString("city");
            restaurant.state = jsonObject.optString("state");
            restaurant.zip = jsonObject.optString("zip");
            restaurant.supportsDelivery = jsonObject.optBoolean("delivery");
            restaurant.supportsOrdering = jsonObject.optBoolean("takeout");
            restaurant.available = jsonObject.optBoolean("can_order");
            restaurant.showCalories = jsonObject.optBoolean("calories");
            restaurant.advanceOnly = jsonObject.optBoolean("advance_only");
            restaurant.advanceOrderDays = jsonObject.optInt("advance_days");
            restaurant.supportsCoupons = jsonObject.optBoolean("allow_coupons");
            restaurant.deliveryFee = jsonObject.optLong("delivery_fee");
            restaurant.supportsSpecialInstructions = jsonObject.optBoolean("allow_notes");
            restaurant.special_instructions_max_length = jsonObject.optLong("notes_limit");
            restaurant.useEta = jsonObject.optBoolean("use_eta");

            // With the "" fallback, optString returns a nested object as its JSON text. This is
            // why the text is parsed again below before being mapped onto BusinessHours.
            String hoursStr = jsonObject.optString("hours", "");
            String dhoursStr = jsonObject.optString("delivery_hours", "");
            BusinessHours hours = null;
            if (!TextUtils.isEmpty(hoursStr)) {
                JSONObject jObject = null;
                try {
                    jObject = new JSONObject(hoursStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (jObject != null) {
                    AdapterFactory factory = new AdapterFactory();
                    Class<BusinessHours> type = BusinessHours.class;
                    hours = factory.fromJson(jObject.toString(), type);
                }
            }

            // hours ends up non-null in every case: missing, empty, unparsable or unmappable input
            // all give a fresh BusinessHours.
            if (hours == null) {
                hours = new BusinessHours();
            }

            restaurant.hours = hours;

            BusinessHours dhours = null;
            // Delivery hours sit one level deeper, under delivery_hours.hours, so the outer object
            // is parsed first and then its "hours" member. The extra check skips a value that
            // reads as the word null.
            if (!TextUtils.isEmpty(dhoursStr) && !dhoursStr.equalsIgnoreCase("null")) {
                JSONObject jObject = null;
                try {
                    jObject = new JSONObject(dhoursStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jObject != null) {
                    String allhoursStr = jObject.optString("hours", "");
                    if (!TextUtils.isEmpty(allhoursStr)) {
                        JSONObject jObject1 = null;
                        try {
                            jObject1 = new JSONObject(allhoursStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jObject1 != null) {
                            AdapterFactory factory = new AdapterFactory();
                            Class<BusinessHours> type = BusinessHours.class;
                            dhours = factory.fromJson(jObject1.toString(), type);
                        }
                    }
                }
            }

            // As with hours, deliveryHours is always assigned an object; an empty BusinessHours
            // stands for no data.
            if (dhours == null) {
                dhours = new BusinessHours();
            }

            restaurant.deliveryHours = dhours;
            // supportsTip depends only on whether tip types exist. For example, ["10","15"] gives
            // a two-item tipList and true, [] gives an empty list and false, and a missing key
            // gives false with tipList left untouched.
            if (!jsonObject.isNull("tip_types")) {
                JSONArray array = jsonObject.optJSONArray("tip_types");
                List<String> tips = new ArrayList<String>();

                for (int j = 0; j < array.length(); j++) {
                    String tipStr = array.optString(j);
                    tips.add(tipStr);

                }
                restaurant.tipList = tips;
                if (array.length() > 0) {
                    restaurant.supportsTip = true;
                } else {
                    restaurant.supportsTip = false;
                }
            } else {
                restaurant.supportsTip = false;
            }

            // array.get stays within bounds here, but it declares JSONException. If it ever
            // throws, cards is not assigned, because paymentMethods is set first.
            try {
                JSONArray array = jsonObject.optJSONArray("accepts");
                List<String> methods = new ArrayList<String>();
                if (array != null && array.length() > 0) {
                    for (int j = 0; j < array.length(); j++) {
                        // toString turns non-string entries into text, so [1,"visa"] becomes
                        // ["1","visa"].
                        methods.add(array.get(j).toString());
                    }
                }
                restaurant.paymentMethods = methods;

                array = jsonObject.optJSONArray("cards");
                List<String> cards = new ArrayList<String>();
                if (array != null && array.length() > 0) {
                    for (int j = 0; j < array.length(); j++) {
                        cards.add(array.get(j).toString());
                    }
                }

                restaurant.cards = cards;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // An exception from any single entry abandons the whole list, leaving checkoutFields
            // unassigned. Entries parsed before the failure are dropped too.
            try {
                JSONArray array = jsonObject.optJSONArray("fields");
                ArrayList<ProfileSettings> fields = new ArrayList<ProfileSettings>();
                if (array != null && array.length() > 0) {
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject object = array.optJSONObject(j);
                        // parseField fills settings only for OPENDINING, so other modes in this
                        // branch get one empty ProfileSettings per entry.
                        ProfileSettings settings = parseField(mode, object);
                        fields.add(settings);
                    }
                }
                restaurant.checkoutFields = fields;
            } catch (Exception e) {
                e.printStackTrace();
            }


            restaurant.deliveryNow = jsonObject.optBoolean("delivery_now");
            // The has checks make a missing key keep the Restaurant's default value instead of
            // overwriting it with 0 from optInt.
            if (jsonObject.has("takeout_min")) {
                restaurant.pickupDuration = jsonObject.optInt("takeout_min");
            }
            if(jsonObject.has("delivery_min")){
                restaurant.minimum_delivery_order = jsonObject.optInt("delivery_min");
            }

            // flagSettings stays null unless "elvetro" is a JSON object.
            JSONObject object = jsonObject.optJSONObject("elvetro");
            // Each of the three flags read below has its own rule for keys that are absent or
            // null.
            FlagSettings settings = null;
            if (object != null) {
                settings = new FlagSettings();
                settings.callButton = JsonHelper.Companion.optNullableString(object, "call_button_label");
                settings.checkInPhoneNumber = JsonHelper.Companion.optNullableString(object, "check_in_receiving_number");
                settings.helpText = JsonHelper.Companion.optNullableString(object, "label_help_text");
                settings.labelOfElvetroField = JsonHelper.Companion.optNullableString(object, "label_text");
                settings.pickUpInstructions = JsonHelper.Companion.optNullableString(object, "pick_up_instructions");


                // opt returns org.json's NULL sentinel for an explicit JSON null, not Java null.
                // So checkInEnabled is set to false for a null value and left untouched only when
                // the key is missing.
                if (object != null && object.opt("check_in_enabled") != null) {
                    settings.checkInEnabled = object.optBoolean("check_in_enabled");
                }

                // These two Boolean fields are tri-state: null when the key is missing, false for
                // an explicit JSON null, and otherwise the parsed value.
                settings.elvetro_enabled = object != null && object.opt("en") != null ? object.optBoolean("en") : null;
                settings.show_call_button = object != null && object.opt("show_call_button") != null ? object.optBoolean("show_call_button") : null;
            }
            restaurant.flagSettings = settings;

            // The flag is stored on every call that reaches this branch. A store with
            // "category_groups" writes its enabled value, and any store without it writes false,
            // which replaces any earlier true.
            JSONObject jsonObject1 = jsonObject.optJSONObject("category_groups");
            if (jsonObject1 != null) {
                Flags flags = new Flags();
                flags.autoExpand = jsonObject1.optBoolean("auto_expand");
                flags.enabled = jsonObject1.optBoolean("enabled");
                restaurant.flagsObj = flags;
                Context context = AppHolder.getContext();
                // The same value as flags.enabled, boxed so that it matches the Boolean parameter
                // of the static write method that is invoked.
                Boolean enabled = jsonObject1.optBoolean("enabled");
                // Stores the category group flag through a class resolved at run time.
                try {
                    ((Class<?>) ReflectionLoader.resolve(5 - Color.red(0), 47 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, context, "isCategoryGroupEnabled", enabled);
                } catch (Throwable e) {
                    // Reflective invocation wraps errors thrown by write in an exception whose
                    // cause is the real error. Rethrowing the cause unchecked passes the original
                    // failure up to the caller of parse.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            } else {
                // The same static write method is resolved and called, this time storing
                // Boolean.FALSE for the "isCategoryGroupEnabled" key.
                Context context = AppHolder.getContext();
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ReflectionLoader.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                            (char) ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, context, "isCategoryGroupEnabled", Boolean.FALSE);
                } catch (Throwable e) {
                    // Unwraps and rethrows in the same way as the enabled branch, so a failure of
                    // the write call propagates out of parse.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
        }
        // Every branch fills the same object. An unrecognized mode is not rejected; it is parsed
        // with the fallback keys.
        return restaurant;
    }

    /**
     * Maps one checkout field entry. Modes other than OPENDINING get a ProfileSettings with
     * nothing set.
     */
    private static ProfileSettings parseField(String mode, JSONObject object) {
        ProfileSettings settings = new ProfileSettings();
        if (mode.equalsIgnoreCase(String.valueOf(OrderType.Platform.OPENDINING))) {
            settings.label = object.optString("label");
            settings.name = object.optString("name");
            settings.type = object.optString("type");
            settings.required = object.optBoolean("required");
            settings.characterLimit = object.optInt("character_limit");
            settings.formName = object.optString("form_name");
            settings.orderType = object.optString("order_type");
            settings.helpText = object.optString("help_text");
            settings.defaultOption = object.optString("default_option");

            // getJSONArray throws when "options" is missing or is not an array. That exception is
            // logged, leaving array null, so such fields end up with an empty options list.
            JSONArray array = null;
            try {
                array = object.getJSONArray("options");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (array != null && array.length() > 0) {
                AdapterFactory factory = new AdapterFactory();
                String content = array.toString();
                // The anonymous subclass captures the generic type List<String>, letting
                // AdapterFactory read the array's text as a list of strings rather than a raw
                // list.
                Type type = new TypeCapture<List<String>>() {
                }.type;
                List<String> options = null;
                if (content != null) {
                    options = factory.fromReader(new StringReader(content), type);
                }
                settings.options = options;
            } else {
                // Both an empty and a missing options array give a new empty list here.
                settings.options = new ArrayList<String>();
            }
        }
        return settings;
    }

    /**
     * Builds a service channel for MM. Its id and name come from "serviceChannelId" and
     * "serviceChannelName". Each "distributionTypes" entry is then parsed in order by
     * parseDistributionType.
     */
    private static CustomActionRecord parseServiceChannel(String mode, JSONObject object) {
        CustomActionRecord serviceChannelBean = new CustomActionRecord();
        if (mode.equalsIgnoreCase(String.valueOf(OrderType.Platform.MM))) {
            serviceChannelBean.id = object.optString("serviceChannelId");
            serviceChannelBean.name = object.optString("serviceChannelName");
            JSONArray arr = object.optJSONArray("distributionTypes");
            List<CustomActionRecord.DistributionType> distributionTypeList = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                distributionTypeList.add(parseDistributionType(mode, arr.optJSONObject(i)));
            }

            serviceChannelBean.distributionTypes = distributionTypeList;
        }
        return serviceChannelBean;
    }

    /**
     * Fills a distribution type for MM, taking shortName from "distributionTypeNameAgain". Any
     * other mode gets an empty bean.
     */
    private static CustomActionRecord.DistributionType parseDistributionType(String mode, JSONObject object) {
        CustomActionRecord.DistributionType distributionTypeBean = new CustomActionRecord.DistributionType();
        if (mode.equalsIgnoreCase(String.valueOf(OrderType.Platform.MM))) {
            distributionTypeBean.id = object.optString("distributionTypeId");
            distributionTypeBean.name = object.optString("distributionTypeName");
            distributionTypeBean.shortName = object.optString("distributionTypeNameAgain");
            JSONArray jsonArray = object.optJSONArray("orderGuides");
            List<CustomActionRecord.OrderGuide> orderGuideList = new ArrayList<>();
            // Each "orderGuides" entry becomes an OrderGuide with an id, a name and an
            // effectiveDate. The date is kept as the raw string and is not parsed into a date
            // type.
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject object1 = jsonArray.optJSONObject(i);
                CustomActionRecord.OrderGuide orderGuideBean = new CustomActionRecord.OrderGuide();
                if (mode.equalsIgnoreCase(String.valueOf(OrderType.Platform.MM))) {
                    orderGuideBean.id = object1.optString("orderGuideId");
                    orderGuideBean.name = object1.optString("orderGuideName");
                    orderGuideBean.effectiveDate = object1.optString("effectiveDate");
                }
                orderGuideList.add(orderGuideBean);
            }
            distributionTypeBean.orderGuideList = orderGuideList;
        }
        return distributionTypeBean;
    }

    /**
     * Used only by fromIntent. It stores the already decoded values as given.
     */
    private RestaurantParser(int errorCode, int transition, List<GeofenceData> fences, Location location) {
        this.errorCode = errorCode;
        this.transitionType = transition;
        this.geofences = fences;
        this.location = location;
    }

    /**
     * Reads the geofencing extras from the Intent. Missing extras become -1 or null, and a null
     * Intent gives null instead of an instance.
     */
    public static RestaurantParser fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        // Starts at -1 so that a missing extra and an unaccepted value both end as -1.
        int transitionType = -1;
        int errorCode = intent.getIntExtra("gms_error_code", -1);
        int transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
        // Unknown transition types are reported as -1.
        if (transition != -1 && (transition == 1 || transition == 2 || transition == 4)) {
            // Only 1, 2 and 4 are kept. For example, an extra of 3 leaves transitionType at -1.
            transitionType = transition;
        }
        List<GeofenceData> fences = null;
        // The extra holds one byte array per geofence. Each array is turned back into an object by
        // SafeParcelableSerializer, keeping the list order.
        List<byte[]> geofenceWrappers = (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        if (geofenceWrappers != null) {
            // Sized to the serialized list. fences stays null when that extra is absent, and
            // becomes an empty list when the extra holds no entries.
            fences = new ArrayList<>(geofenceWrappers.size());
            Iterator<byte[]> iterator = geofenceWrappers.iterator();
            while (iterator.hasNext()) {
                fences.add(SafeParcelableSerializer.deserializeFromBytes(iterator.next()));

            }

        }
        // The triggering location may be null if the Intent does not carry it.
        return new RestaurantParser(errorCode, transitionType, fences, (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location"));
    }

    /**
     * Because of type erasure the cast to T is never checked, so any Throwable, checked or not,
     * leaves without a throws clause. The RuntimeException return type exists only so callers can
     * write "throw sneakyThrow(e)"; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
