/*
 * Wraps an event store and a job scheduler in small Callable, Runnable and database-callback
 * tasks, and adds static parsers that turn order, coupon, menu-item, image and detail JSON into
 * record objects. The scheduling path runs from Runner, which hands a ScheduleAll to the listener;
 * ScheduleAll queues every stored context at attempt 1, and Fetch later settles one sent batch and
 * may queue the context again. The database callbacks each receive their SQLiteDatabase or Cursor
 * as a plain Object and cast it, so the caller must pass the right kind. Most parsers use the
 * org.json opt getters, so a missing key gives "", 0, false or NaN instead of an exception. Where
 * a parser instead uses an explicit parse, or dereferences an optional array or object, that value
 * must be present.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import javax.inject.Inject;

/**
 * The outer task loads the job's batch of events from the store. The nested classes hold the retry
 * tasks, database callbacks and JSON parsers used around it.
 */
public final class CouponParser implements Callable<Object>
{
    /**
     * Set only by the two-argument constructor; after the no-argument constructor both stay null,
     * and call() needs both.
     */
    private EventStore store;
    private TransportContext job;

    public CouponParser(final EventStore store, final TransportContext job)
    {
        this.store = store;
        this.job = job;;
    }

    /**
     * Returns whatever the store gives back for this job's context, unchanged; the caller casts
     * it.
     */
    @Override
    public final Object call()
    {
        final EventStore store = this.store;
        final TransportContext job = this.job;
        return store.get(job);
    }

    public CouponParser()
    {
    }

    /**
     * Settles one send attempt for a job: it uses the result status to choose between retrying the
     * same batch and clearing it, then queues any follow-up work with the scheduler.
     */
    public static final class Fetch implements Callable<Object>
    {
        private EventStore store;
        private JobStore scheduler;
        private Clock clock;
        private SendResult result;
        private Iterable items;
        private TransportContext job;
        /**
         * Number of the attempt that produced result; a transient error queues attempt + 1, so
         * attempt 2 is retried as attempt 3.
         */
        private int attempt;

        public Fetch(final EventStore store, final JobStore scheduler, final Clock clock, final SendResult result, final Iterable items, final TransportContext job, final int attempt)
        {
            this.store = store;
            this.scheduler = scheduler;
            this.clock = clock;
            this.result = result;
            this.items = items;
            this.job = job;
            this.attempt = attempt;
        }

        @Override
        public final Object call()
        {
            final EventStore store = this.store;
            final JobStore scheduler = this.scheduler;
            final SendResult result = this.result;
            final Iterable items = this.items;
            final TransportContext job = this.job;
            final int attempt = this.attempt;

            // A transient error takes the batch out through delete and queues the same job one
            // attempt higher. Every other status takes the else branch, where the batch goes
            // through remove instead and the attempt count is not carried on.
            if (result.status == SendResult.Status.TRANSIENT_ERROR)
            {
                store.delete(items);
                scheduler.schedule(job, attempt + 1);

            } else
            {
                // Runs for every status except TRANSIENT_ERROR, so failed batches that will not be
                // retried also leave the store here.
                store.remove(items);
                if (result.status == SendResult.Status.OK)
                {
                    // The stored value is the clock's current time plus the wait carried in the
                    // result; it is stored only for OK results.
                    store.update(job, clock.getTime() + result.nextRequestWaitMillis);
                }

                // When the store still holds events for the job after this batch, the job is
                // queued again at attempt 1, so the next batch starts with a fresh retry count
                // rather than inheriting this one.
                if (store.contains(job))
                {
                    scheduler.schedule(job, 1);
                }
            }
            // The Callable result is always null; callers only use this task for its side effects.
            return null;
        }

        public Fetch()
        {

        }

        /**
         * Builds a CompositeRecord from a coupon object. Text fields become "" and flags become
         * false when their keys are missing, but the two numeric fields at the end must be present
         * (see below).
         */
        public static CompositeRecord parseCoupon(JSONObject couponObj)
        {
            CompositeRecord couponRecord = new CompositeRecord();
            couponRecord.code = couponObj.optString("code");
            couponRecord.name = couponObj.optString("name");
            couponRecord.restaurant = couponObj.optString("restaurant");
            couponRecord.active = couponObj.optBoolean("active");
            couponRecord.autoApply = couponObj.optBoolean("auto_apply");
            couponRecord.storeDiscount = couponObj.optBoolean("store_discount");
            couponRecord.flat = couponObj.optString("flat");
            couponRecord.itemLevel = couponObj.optBoolean("item_level");

            // Entries are read only when the array exists and has at least one element; otherwise
            // itemizedDiscounts is never assigned and keeps the record's default.
            JSONArray itemziedDiscountArray = couponObj.optJSONArray("itemized_discounts");
            List<SearchResultRecord> itemizedDiscounts = new ArrayList<>();
            if (itemziedDiscountArray != null && itemziedDiscountArray.length() > 0)
            {
                for (int i = 0; i < itemziedDiscountArray.length(); i++)
                {
                    // Each entry is expected to be a JSON object, because its fields are read
                    // straight away; optJSONObject gives null for any other kind of entry.
                    JSONObject itemziedDiscount = itemziedDiscountArray.optJSONObject(i);
                    SearchResultRecord itemizedDiscountObj = new SearchResultRecord();
                    itemizedDiscountObj.id = itemziedDiscount.optString("id");
                    itemizedDiscountObj.menuItem = itemziedDiscount.optString("menuitem");
                    itemizedDiscountObj.quantity = itemziedDiscount.optInt("quantity");
                    itemizedDiscountObj.discount = itemziedDiscount.optDouble("discount");
                    itemizedDiscounts.add(itemizedDiscountObj);
                }
                couponRecord.itemizedDiscounts = itemizedDiscounts;
            }
            // percent is set only when the key exists and its value is a positive number.
            // optDouble yields NaN for text such as "abc", so that value is skipped, as are 0 and
            // -5, while 15 is stored as 15.0.
            if (couponObj.has("percent"))
            {
                Double percent = couponObj.optDouble("percent");
                if (!percent.isNaN() && percent > 0)
                {
                    couponRecord.percent = couponObj.optDouble("percent");
                }
            }

            couponRecord.type = couponObj.optString("type");
            couponRecord.idValue = couponObj.optString("id");
            // These two keys must hold numeric text. optString turns a missing key into "", and
            // Double.parseDouble("") throws NumberFormatException; "2.50" parses to 2.5, and
            // surrounding spaces are accepted.
            couponRecord.checkDiscount = Double.parseDouble(couponObj.optString("check_discount"));
            couponRecord.discountValue = Double.parseDouble(couponObj.optString("discount"));
            return couponRecord;
        }
    }

    /**
     * Reports the size of the event store when called, and holds the order parser together with
     * its custom-field helper.
     */
    public static final class OrderParser implements Callable<Object>
    {
        private EventStore eventStore;

        public OrderParser(final EventStore eventStore)
        {
            this.eventStore = eventStore;
        }

        @Override
        public final Object call()
        {
            return eventStore.size();
        }

        public OrderParser()
        {
        }

        /**
         * Maps one custom-field object; a missing id becomes 0 and a missing isrequired becomes
         * false.
         */
        private static CustomField parseCustomField(JSONObject fieldObj)
        {
            CustomField customField = new CustomField();
            customField.id = fieldObj.optLong("id");
            customField.required = fieldObj.optBoolean("isrequired");
            customField.label = fieldObj.optString("label");
            customField.scope = fieldObj.optString("scope");
            customField.validationRegex = fieldObj.optString("validationregex");
            customField.value = fieldObj.optString("value");
            return customField;
        }

        /**
         * Builds an OrderRecord from one of three JSON layouts, chosen by the platform the
         * reflective calls return. The MM layout uses camelCase keys, the OPENDINING layout mostly
         * uses snake_case keys, and the remaining layout uses all-lowercase keys. Any throwable,
         * checked or not, leaves through sneakyThrow without being wrapped.
         */
        public static OrderRecord parseOrder(JSONObject orderObj)
        {
            try
            {
                OrderRecord order = new OrderRecord();
                // Shared counter: in each branch exactly one loop uses it (items for MM, combos
                // for OPENDINING, validation messages for the rest), so that loop still starts
                // from 0.
                int i = 0;
                // Reflective calls; the returned platform selects the format parsed below
                try
                {
                    ((Class) ClassDecoder.load(5 - TextUtils.indexOf("", "", 0, 0),
                            17 - (android.os.Process.myTid() >> 22), (char) TextUtils.indexOf("", "")))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e)
                {
                    // A reflective invoke wraps whatever the target method throws, so the cause is
                    // rethrown when there is one; this lets callers see the original exception
                    // rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // Compared by reference against the enum constants below, so the reflective call
                // must return the same constant instance for a branch to match.
                Object platform;
                try
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    platform = ((Class) ClassDecoder.load((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16,
                            (char) (android.os.Process.myTid() >> 22))).getMethod("write", null).invoke(null, null);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // MM layout: camelCase keys, several amounts kept as text, and the items taken
                // from "items".
                if (platform == OrderType.Platform.MM)
                {
                    order.orderId = orderObj.optString("orderId");
                    order.numberOfGuests = orderObj.optString("numberOfGuests");
                    order.discountAmount = orderObj.optString("discountAmount");
                    order.billingId = orderObj.optInt("billingId");
                    order.customerId = orderObj.optInt("customerId");
                    order.storeId = orderObj.optString("storeId");
                    order.tip = orderObj.optDouble("gratuity");
                    order.deliveryFee = orderObj.optString("deliveryFee");
                    order.discountType = orderObj.optInt("discountType");
                    order.discountRate = orderObj.optInt("discountRate");
                    order.discountCode = orderObj.optString("discountCode");
                    order.deliveryMode = orderObj.optString("distributionType");
                    order.deliveryCompany = orderObj.optString("deliveryCompany");
                    order.addressId = orderObj.optString("0");
                    order.building = orderObj.optString("");
                    order.streetAddress = orderObj.optString("addressLine1");
                    order.addressLine2 = orderObj.optString("addressLine2");
                    order.city = orderObj.optString("addressCity");
                    order.phoneNumber = orderObj.optString("contactPhone");
                    order.specialInstructions = orderObj.optString("");
                    order.zipCode = orderObj.optString("addressZipcode");
                    order.state = orderObj.optString("addressState");
                    order.note = orderObj.optString("note");
                    order.contactName = orderObj.optString("contactName");
                    order.paymentType = orderObj.optInt("paymentType");
                    order.autofireTime = orderObj.optInt("autofireTime");
                    // optInt drops any fraction, so a latitude of 40.71 is stored as 40 and -73.99
                    // as -73.
                    order.latitude = orderObj.optInt("latitude");
                    order.longitude = orderObj.optInt("longitude");
                    order.serviceChannelId = orderObj.optInt("serviceChannelId");
                    order.timeWanted = orderObj.optString("fulfillmentDateTime");
                    order.eventDateTimeEnd = orderObj.optString("eventDateTimeEnd");
                    order.createdTime = orderObj.optString("createdDateTime");
                    order.couponDiscount = orderObj.optString("couponDiscount");
                    order.subtotal = orderObj.optString("subTotal");
                    order.totalDiscount = orderObj.optInt("totalDiscount");
                    order.tax = orderObj.optString("tax");
                    order.total = orderObj.optDouble("total");
                    order.emailAddress = orderObj.optString("emailAddress");
                    order.guestOrder = orderObj.optBoolean("isGuestOrder");
                    order.orderPaid = orderObj.optBoolean("orderPaid");
                    order.orderLocked = orderObj.optBoolean("orderLocked");
                    order.orderStatus = orderObj.optInt("orderStatus");
                    order.posOrderId = orderObj.optString("posOrderId");
                    order.adminId = orderObj.optInt("adminId");
                    order.orderDeleted = orderObj.optBoolean("orderDeleted");
                    order.poNumber = orderObj.optString("poNumber");
                    // A missing items array leaves an empty list rather than null; each entry is
                    // handed to the shared basket item parser.
                    JSONArray itemArray = orderObj.optJSONArray("items");
                    List<BasketItem> items = new ArrayList<>();
                    if (itemArray != null)
                    {
                        for (; i < itemArray.length(); i++)
                        {
                            items.add(BasketJsonParser.reader.parse(itemArray.optJSONObject(i)));
                        }
                    }
                    order.items = items;
                } else
                {
                    // Same unwrapping as above, applied to the second pair of reflective calls
                    // that decide between OPENDINING and the remaining layout.
                    try
                    {
                        int base = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassDecoder.load(base,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16,
                                (char) Drawable.resolveOpacity(0, 0))).getMethod("RemoteActionCompatParcelizer", null)
                                .invoke(null, null);
                    } catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    Object otherPlatform;
                    try
                    {
                        otherPlatform = ((Class) ClassDecoder.load(53 - android.text.AndroidCharacter.getMirror('0'),
                                17 - TextUtils.indexOf("", ""), (char) View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("write", null).invoke(null, null);
                    } catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // OPENDINING layout; later keys in this branch overwrite some fields that
                    // earlier keys set, so the order of the assignments matters.
                    if (otherPlatform == OrderType.Platform.OPENDINING)
                    {
                        order.name = orderObj.optString("name");
                        order.restaurant = orderObj.optString("restaurant");
                        order.createdTime = orderObj.optString("creation_time");
                        order.status = orderObj.optString("status");
                        // Any nonzero value means paid, so 1 or 2 gives true, while 0 or a missing
                        // key gives false.
                        order.paid = orderObj.optInt("paid") != 0;
                        order.sValue = orderObj.optInt("s");
                        order.type = orderObj.optString("type");
                        order.submitUrl = orderObj.optString("submit_url");
                        order.fee = orderObj.optString("fee");
                        order.tax = orderObj.optString("tax");
                        order.discountAmount = orderObj.optString("discountAmount");
                        order.total = orderObj.optDouble("total_amount");
                        order.posOrderId = orderObj.optString("order_id");
                        JSONArray taxArray = orderObj.optJSONArray("active_taxes");
                        List<Invoice> taxes = new ArrayList<>();
                        if (taxArray != null)
                        {
                            for (int j = 0; j < taxArray.length(); j++)
                            {
                                taxes.add(TaxParser.parse(taxArray.optJSONObject(j)));
                            }
                        }
                        order.taxes = taxes;
                        // A missing delivery_fee gives NaN, which becomes the text "NaN"; 2.5
                        // becomes "2.5" and 3 becomes "3.0".
                        order.deliveryFee = String.valueOf(orderObj.optDouble("delivery_fee"));
                        order.shortId = orderObj.optInt("short_id");
                        // optInt truncates toward zero, so a tip of 3.75 is stored as 3.
                        order.tip = orderObj.optInt("tip");
                        order.appId = orderObj.optString("app_id");
                        order.orderId = orderObj.optString("id");
                        order.asapLeadTime = orderObj.optInt("asap_lead_time");
                        order.asapSubmitDateTime = orderObj.optString("asap_submit_datetime_iso");
                        order.currency = orderObj.optString("currency");
                        order.creationTimestamp = orderObj.optInt("creation_timestamp");
                        order.donation = orderObj.optInt("donation");
                        // parseString returns the trimmed value, or null when it is missing or
                        // blank, so " later " is stored as "later" and an empty value falls back
                        // to "now".
                        if (EventReader.parseString(orderObj, "ordering_for") != null)
                        {
                            order.orderingFor = EventReader.parseString(orderObj, "ordering_for");
                        } else
                        {
                            order.orderingFor = "now";
                        }
                        order.eta = orderObj.optString("eta");
                        order.orderDate = orderObj.optString("order_date");
                        order.submitTime = orderObj.optString("submit_time");
                        order.submitTimestamp = orderObj.optInt("submit_timestamp");
                        // Stored as text of an int, so a missing key gives "0".
                        order.timeMode = String.valueOf(orderObj.optInt("time"));
                        order.uValue = orderObj.optString("u");
                        order.refunded = orderObj.optBoolean("refunded");
                        order.submitNow = orderObj.optBoolean("submit_now");
                        // As with delivery_fee, a missing subtotal is stored as the text "NaN".
                        order.subtotal = String.valueOf(orderObj.optDouble("subtotal"));
                        JSONArray couponArray = orderObj.optJSONArray("active_coupons");
                        List<CompositeRecord> coupons = new ArrayList<>();
                        // coupons is assigned only when active_coupons has entries; otherwise the
                        // field keeps its default. Each entry goes through the same coupon parser
                        // used elsewhere.
                        if (couponArray != null && couponArray.length() > 0)
                        {
                            for (int j = 0; j < couponArray.length(); j++)
                            {
                                coupons.add(Fetch.parseCoupon(couponArray.optJSONObject(j)));
                            }
                            order.coupons = coupons;
                        }
                        JSONArray itemArray = orderObj.optJSONArray("items");
                        List<BasketItem> items = new ArrayList<>();
                        if (itemArray != null)
                        {
                            for (int j = 0; j < itemArray.length(); j++)
                            {
                                items.add(BasketJsonParser.reader.parse(itemArray.optJSONObject(j)));
                            }
                        }
                        order.items = items;
                        order.contactNumber = orderObj.optString("contactnumber");
                        order.couponDiscount = orderObj.optString("coupondiscount");
                        JSONArray customFieldArray = orderObj.optJSONArray("customfields");
                        List<CustomField> customFields = new ArrayList<>();
                        if (customFieldArray != null && customFieldArray.length() > 0)
                        {
                            for (int j = 0; j < customFieldArray.length(); j++)
                            {
                                customFields.add(parseCustomField(customFieldArray.optJSONObject(j)));
                            }
                        }
                        order.customFields = customFields;
                        JSONObject addressObj = orderObj.optJSONObject("deliveryaddress");
                        // isNull is true both for a missing key and for JSON null; any other value
                        // is expected to be an object, since addressObj is read directly.
                        if (!orderObj.isNull("deliveryaddress"))
                        {
                            order.building = addressObj.optString("building");
                            order.city = addressObj.optString("city");
                            order.addressId = addressObj.optString("id");
                            order.phoneNumber = addressObj.optString("phonenumber");
                            order.specialInstructions = addressObj.optString("specialinstructions");
                            order.streetAddress = addressObj.optString("streetaddress");
                            order.zipCode = addressObj.optString("zipcode");
                        }
                        // Delivery orders (matched case-insensitively, so "Delivery" counts) also
                        // read the top-level address keys, and "zip" then overwrites the zipcode
                        // taken from deliveryaddress just above.
                        if (orderObj.optString("type").equalsIgnoreCase("delivery"))
                        {
                            order.address = orderObj.optString("address");
                            order.addressLine2 = orderObj.optString("address2");
                            order.zipCode = orderObj.optString("zip");
                        }
                        // Overwrites the value read from "discountAmount" earlier in this branch,
                        // so "discount" wins whenever both keys are present, and a missing
                        // "discount" leaves "".
                        order.discountAmount = orderObj.optString("discount");
                        JSONArray discountArray = orderObj.optJSONArray("discounts");
                        ArrayList<Record> discounts = new ArrayList<>();
                        if (discountArray != null && discountArray.length() > 0)
                        {
                            // The entries themselves are not read
                            for (int j = 0; j < discountArray.length(); j++)
                            {
                            }
                        }
                        order.discounts = discounts;
                        order.earliestReadyTime = orderObj.optString("earliestreadytime");
                        order.orderId = orderObj.optString("id");
                        order.upsellEnabled = orderObj.optBoolean("isupsellenabled");
                        order.leadTimeEstimateMinutes = orderObj.optString("leadtimeestimateminutes");
                        order.mode = orderObj.optString("mode");
                        JSONArray rewardArray = orderObj.optJSONArray("rewards");
                        List<Reward> rewards = new ArrayList<>();
                        if (rewardArray != null && rewardArray.length() > 0)
                        {
                            for (int j = 0; j < rewardArray.length(); j++)
                            {
                                rewards.add(RewardParser.parse(rewardArray.optJSONObject(j)));
                            }
                        }
                        order.rewards = rewards;
                        order.gcNumber = orderObj.optString("gc_number");
                        // combos is assigned only when the array has entries. The loop advances
                        // the shared counter, which this branch has not used yet, so it starts
                        // from 0.
                        JSONArray comboArray = orderObj.optJSONArray("combos");
                        if (comboArray != null && comboArray.length() > 0)
                        {
                            List<ComboItem> combos = new ArrayList<>();
                            for (; i < comboArray.length(); i++)
                            {
                                JSONObject comboObj = comboArray.optJSONObject(i);
                                ComboItem combo = new ComboItem();
                                combo.id = comboObj.optString("id");
                                combo.comboItemId = comboObj.optString("combo_item_id");
                                combo.name = comboObj.optString("name");
                                combos.add(combo);
                            }
                            order.combos = combos;
                        }
                    } else
                    {
                        // Remaining layout: all-lowercase keys, rewards under "appliedrewards" and
                        // items under "products".
                        order.allowsTip = orderObj.optBoolean("allowstip");
                        JSONArray rewardArray = orderObj.optJSONArray("appliedrewards");
                        List<Reward> rewards = new ArrayList<>();
                        if (rewardArray != null && rewardArray.length() > 0)
                        {
                            for (int j = 0; j < rewardArray.length(); j++)
                            {
                                rewards.add(RewardParser.parse(rewardArray.optJSONObject(j)));
                            }
                        }
                        order.rewards = rewards;
                        order.contactNumber = orderObj.optString("contactnumber");
                        order.couponDiscount = orderObj.optString("coupondiscount");
                        // In this layout the delivery fee comes from customerhandoffcharge and is
                        // kept as text.
                        order.deliveryFee = orderObj.optString("customerhandoffcharge");
                        JSONArray customFieldArray = orderObj.optJSONArray("customfields");
                        List<CustomField> customFields = new ArrayList<>();
                        if (customFieldArray != null && customFieldArray.length() > 0)
                        {
                            for (int j = 0; j < customFieldArray.length(); j++)
                            {
                                customFields.add(parseCustomField(customFieldArray.optJSONObject(j)));
                            }
                        }
                        order.customFields = customFields;
                        JSONObject addressObj = orderObj.optJSONObject("deliveryaddress");
                        if (!orderObj.isNull("deliveryaddress"))
                        {
                            order.building = addressObj.optString("building");
                            order.city = addressObj.optString("city");
                            order.addressId = addressObj.optString("id");
                            order.phoneNumber = addressObj.optString("phonenumber");
                            order.specialInstructions = addressObj.optString("specialinstructions");
                            order.streetAddress = addressObj.optString("streetaddress");
                            order.zipCode = addressObj.optString("zipcode");
                        }
                        // deliverymode is read only in this layout; the MM layout takes
                        // deliveryMode from distributionType.
                        order.deliveryMode = orderObj.optString("deliverymode");
                        order.discountAmount = orderObj.optString("discount");
                        JSONArray discountArray = orderObj.optJSONArray("discounts");
                        ArrayList<Record> discounts = new ArrayList<>();
                        if (discountArray != null && discountArray.length() > 0)
                        {
                            // The entries themselves are not read
                            for (int j = 0; j < discountArray.length(); j++)
                            {
                            }
                        }
                        order.discounts = discounts;
                        order.earliestReadyTime = orderObj.optString("earliestreadytime");
                        order.orderId = orderObj.optString("id");
                        order.upsellEnabled = orderObj.optBoolean("isupsellenabled");
                        order.leadTimeEstimateMinutes = orderObj.optString("leadtimeestimateminutes");
                        order.mode = orderObj.optString("mode");
                        JSONArray productArray = orderObj.optJSONArray("products");
                        List<BasketItem> items = new ArrayList<>();
                        if (productArray != null)
                        {
                            for (int j = 0; j < productArray.length(); j++)
                            {
                                items.add(BasketJsonParser.reader.parse(productArray.optJSONObject(j)));
                            }
                        }
                        order.items = items;
                        order.tax = orderObj.optString("salestax");
                        order.subtotal = orderObj.optString("subtotal");
                        JSONArray taxArray = orderObj.optJSONArray("taxes");
                        List<Invoice> taxes = new ArrayList<>();
                        if (taxArray != null)
                        {
                            for (int j = 0; j < taxArray.length(); j++)
                            {
                                taxes.add(TaxParser.parse(taxArray.optJSONObject(j)));
                            }
                        }
                        order.taxes = taxes;
                        order.timeMode = orderObj.optString("timemode");
                        order.timeWanted = orderObj.optString("timewanted");
                        // Unlike the OPENDINING branch, the tip keeps its fraction here, so 3.75
                        // stays 3.75.
                        order.tip = orderObj.optDouble("tip");
                        order.total = orderObj.optDouble("total");
                        JSONArray messageArray = orderObj.optJSONArray("validationmessages");
                        new ArrayList<>();
                        if (messageArray != null)
                        {
                            // The messages themselves are not read
                            for (; i < messageArray.length(); i++)
                            {
                            }
                        }
                        order.rewards = rewards;
                        order.storeId = orderObj.optString("vendorid");
                        order.vendorOnline = orderObj.optBoolean("vendoronline");
                        order.wasUpsold = orderObj.optBoolean("wasupsold");
                        // The explicit 0.0 fallback makes a missing totalfees "0.0" rather than
                        // "NaN"; 1.5 becomes "1.5".
                        order.totalFees = String.valueOf(orderObj.optDouble("totalfees", 0.0));
                    }
                }
                return order;
            } catch (Throwable t)
            {
                // sneakyThrow never returns normally; the throw in front of it only satisfies the
                // compiler, and the exception that propagates is t itself.
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            // Generics are erased, so this cast is never checked at run time; the call site infers
            // T as RuntimeException, which lets a checked throwable pass without a throws clause.
            throw (T) thrown;
        }
    }

    /**
     * Queues the given job again one attempt higher, with no change to the store.
     */
    public static final class Reschedule implements Callable<Object>
    {
        private JobStore scheduler;
        private TransportContext job;
        private int attempt;

        public Reschedule(final JobStore scheduler, final TransportContext job, final int attempt)
        {
            this.scheduler = scheduler;
            this.job = job;
            this.attempt = attempt;
        }

        @Override
        public final Object call()
        {
            final JobStore scheduler = this.scheduler;
            final TransportContext job = this.job;
            final int attempt = this.attempt;
            // With attempt 3, for example, the job is queued as attempt 4.
            scheduler.schedule(job, attempt + 1);
            return null;
        }

        public Reschedule()
        {
        }
    }

    /**
     * Holds the executor, event store, scheduler and listener that Runner and ScheduleAll use.
     */
    public static final class Parser
    {
        /**
         * Read directly by Runner and ScheduleAll; after the no-argument constructor all four stay
         * null.
         */
        public Executor executor;
        EventStore eventStore;
        JobStore scheduler;
        ResultSink listener;

        /**
         * Marked for constructor injection, so an injector supplies all four collaborators
         * together.
         */
        @Inject
        public Parser(final Executor executor, final EventStore eventStore, final JobStore scheduler, final ResultSink listener)
        {
            this.executor = executor;
            this.eventStore = eventStore;
            this.scheduler = scheduler;
            this.listener = listener;
        }

        public Parser()
        {
        }
    }

    /**
     * Starts the rescheduling pass by handing a ScheduleAll to the listener, and holds the
     * menu-item parsers.
     */
    public static final class Runner implements Runnable
    {
        private Parser parser;

        public Runner(final Parser parser)
        {
            this.parser = parser;
        }

        @Override
        public final void run()
        {
            final Parser parser = this.parser;
            // The listener receives the task rather than its result; whether and when ScheduleAll
            // runs depends on the listener.
            parser.listener.accept(new ScheduleAll(parser));
        }

        Runner()
        {

        }

        /**
         * Parses one menu item into a SelectionGroup, reading frontEndDescription with a capital
         * E. Sub-items go through parseGroup with "item", which recurses in turn, so nested
         * sub-items are parsed to any depth.
         */
        private static SelectionGroup parseItem(JSONObject itemObj)
        {
            SelectionGroup itemGroup = new SelectionGroup();
            itemGroup.id = itemObj.optString("id");
            itemGroup.name = itemObj.optString("name");
            itemGroup.active = itemObj.optBoolean("isActive");
            itemGroup.increment = itemObj.optString("increment");
            itemGroup.taxable = itemObj.optBoolean("isTaxable");
            itemGroup.image = itemObj.optString("image");
            itemGroup.price = itemObj.optDouble("price");
            itemGroup.description = itemObj.optString("description");
            itemGroup.frontEndDescription = itemObj.optString("frontEndDescription");
            itemGroup.minQuantity = itemObj.optLong("minQuantity");
            itemGroup.alias = itemObj.optString("alias");
            itemGroup.availableOnline = itemObj.optBoolean("availableOnline");
            itemGroup.sequence = itemObj.optInt("sequence");
            itemGroup.optionName = itemObj.optString("optionName");
            itemGroup.leadTime = itemObj.optLong("leadTime");
            itemGroup.calorieDefault = itemObj.optString("calorieDefault");
            itemGroup.calorieMinimum = itemObj.optString("calorieMinimum");
            itemGroup.calorieMaximum = itemObj.optString("calorieMaximum");
            itemGroup.showOnInvoice = itemObj.optString("showOnInvoice");
            itemGroup.showOnConfirmation = itemObj.optString("showOnConfirmation");
            itemGroup.dayParts = itemObj.optString("dayParts");

            List<ItemSuggestion> suggestionsList = new ArrayList<>();
            // A missing suggestedItems array gives an empty list; each entry must be an object.
            JSONArray suggestionsArr = itemObj.optJSONArray("suggestedItems");
            if (suggestionsArr != null)
            {
                for (int i = 0; i < suggestionsArr.length(); i++)
                {
                    JSONObject suggestionJsonObj = suggestionsArr.optJSONObject(i);
                    ItemSuggestion suggestionObj = new ItemSuggestion();
                    suggestionObj.id = suggestionJsonObj.optString("id");
                    suggestionObj.name = suggestionJsonObj.optString("name");
                    suggestionsList.add(suggestionObj);
                }
            }
            itemGroup.suggestedItems = suggestionsList;

            /*
             * Parsing the selection groups
             */

            List<Shipment> selectionGroups = new ArrayList<>();
            JSONArray selecGroupArr = itemObj.optJSONArray("selectionGroups");

            if (selecGroupArr != null && selecGroupArr.length() > 0)
            {
                for (int i = 0; i < selecGroupArr.length(); i++)
                {
                    Shipment modifierGroup = ModifierGroupParser.parse(selecGroupArr.optJSONObject(i));
                    selectionGroups.add(modifierGroup);
                }

            }
            itemGroup.selectionGroups = selectionGroups;

            List<String> availabilities = new ArrayList<>();

            // Availability entries are stored as text of ints, so [1, 3] becomes ["1", "3"], and a
            // non-numeric entry becomes "0".
            JSONArray availability = itemObj.optJSONArray("availability");

            if (availability != null && availability.length() > 0)
            {
                for (int i = 0; i < availability.length(); i++)
                {
                    availabilities.add(String.valueOf(availability.optInt(i)));
                }
            }
            itemGroup.availability = availabilities;


            /*
             * Parsing the sub items that are available online.
             */

            List<SelectionGroup> subItemsList = new ArrayList<>();

            JSONArray subItemArray = itemObj.optJSONArray("subItems");
            if (subItemArray != null)
            {
                for (int i = 0; i < subItemArray.length(); i++)
                {
                    // Only sub-items whose availableOnline is true are kept; a missing flag reads
                    // as false, so those entries are skipped.
                    if (subItemArray.optJSONObject(i).optBoolean("availableOnline"))
                    {
                        subItemsList.add(parseGroup(subItemArray.optJSONObject(i), "item"));
                    }
                }
            }

            itemGroup.subItems = subItemsList;

            return itemGroup;
        }

        /**
         * Same field mapping as parseItem, with two additions: categoryType chooses the key for
         * the front-end description, and online entries under "items" are parsed into the items
         * list and set the price range.
         */
        public static SelectionGroup parseGroup(JSONObject itemObj, String categoryType)
        {
            SelectionGroup itemGroup = new SelectionGroup();
            itemGroup.id = itemObj.optString("id");
            itemGroup.name = itemObj.optString("name");
            itemGroup.active = itemObj.optBoolean("isActive");
            itemGroup.increment = itemObj.optString("increment");
            itemGroup.taxable = itemObj.optBoolean("isTaxable");
            itemGroup.image = itemObj.optString("image");
            itemGroup.price = itemObj.optDouble("price");
            itemGroup.description = itemObj.optString("description");

            // Case-insensitive, so "Item" also reads frontEndDescription; every other category
            // reads the lowercase-e key frontendDescription.
            if (categoryType.equalsIgnoreCase("item"))
            {
                itemGroup.frontEndDescription = itemObj.optString("frontEndDescription");
            } else
            {
                itemGroup.frontEndDescription = itemObj.optString("frontendDescription");
            }
            itemGroup.minQuantity = itemObj.optLong("minQuantity");
            itemGroup.alias = itemObj.optString("alias");
            itemGroup.availableOnline = itemObj.optBoolean("availableOnline");
            itemGroup.sequence = itemObj.optInt("sequence");
            itemGroup.optionName = itemObj.optString("optionName");
            itemGroup.leadTime = itemObj.optLong("leadTime");
            itemGroup.calorieDefault = itemObj.optString("calorieDefault");
            itemGroup.calorieMinimum = itemObj.optString("calorieMinimum");
            itemGroup.calorieMaximum = itemObj.optString("calorieMaximum");
            itemGroup.showOnInvoice = itemObj.optString("showOnInvoice");
            itemGroup.showOnConfirmation = itemObj.optString("showOnConfirmation");
            itemGroup.dayParts = itemObj.optString("dayParts");

            List<ItemSuggestion> suggestionsList = new ArrayList<>();
            JSONArray suggestionsArr = itemObj.optJSONArray("suggestedItems");
            if (suggestionsArr != null)
            {
                for (int i = 0; i < suggestionsArr.length(); i++)
                {
                    JSONObject suggestionJsonObj = suggestionsArr.optJSONObject(i);
                    ItemSuggestion suggestionObj = new ItemSuggestion();
                    suggestionObj.id = suggestionJsonObj.optString("id");
                    suggestionObj.name = suggestionJsonObj.optString("name");
                    suggestionsList.add(suggestionObj);
                }
            }
            itemGroup.suggestedItems = suggestionsList;

            /*
             * Parsing the selection groups
             */

            List<Shipment> selectionGroups = new ArrayList<>();
            JSONArray selecGroupArr = itemObj.optJSONArray("selectionGroups");

            if (selecGroupArr != null && selecGroupArr.length() > 0)
            {
                for (int i = 0; i < selecGroupArr.length(); i++)
                {
                    JSONObject groupJson = selecGroupArr.optJSONObject(i);
                    Shipment modifierGroup = ModifierGroupParser.parse(groupJson);
                    selectionGroups.add(modifierGroup);
                }

            }
            itemGroup.selectionGroups = selectionGroups;

            List<String> availabilities = new ArrayList<>();

            JSONArray availability = itemObj.optJSONArray("availability");

            if (availability != null && availability.length() > 0)
            {
                for (int i = 0; i < availability.length(); i++)
                {
                    availabilities.add(String.valueOf(availability.optInt(i)));
                }
            }
            itemGroup.availability = availabilities;


            /**
             * Recursively calling the same function to parse the Menu Items.
             * **/

            List<SelectionGroup> subItemsList = new ArrayList<>();
            List<SelectionGroup> listingItems = new ArrayList<>();
            ArrayList<Double> priceArray = new ArrayList<>();

            JSONArray subItemArray = itemObj.optJSONArray("subItems");
            if (subItemArray != null)
            {
                for (int i = 0; i < subItemArray.length(); i++)
                {
                    if (subItemArray.optJSONObject(i).optBoolean("availableOnline"))
                    {
                        subItemsList.add(parseGroup(subItemArray.optJSONObject(i), "item"));
                    }
                }
            }

            itemGroup.subItems = subItemsList;

            // Reuses the variable for the "items" array; only entries flagged availableOnline are
            // parsed with parseItem, and their prices drive the range below.
            subItemArray = itemObj.optJSONArray("items");
            if (subItemArray != null)
            {
                for (int i = 0; i < subItemArray.length(); i++)
                {
                    if (subItemArray.optJSONObject(i).optBoolean("availableOnline"))
                    {
                        listingItems.add(parseItem(subItemArray.optJSONObject(i)));
                        priceArray.add(parseItem(subItemArray.optJSONObject(i)).price);
                    }
                }
            }
            itemGroup.items = listingItems;
            // Prices are sorted ascending, so the group's price becomes the lowest online item
            // price and maxPrice is set only when the highest differs. For 4.5, 2.0 and 6.0, price
            // is 2.0 and maxPrice is 6.0; for 3.0 and 3.0 only price is set. Double ordering
            // places NaN last, so an item with no price becomes the maximum. With no online items,
            // the group keeps its own "price" value.
            Collections.sort(priceArray);
            if (priceArray.size() > 0)
            {
                double minPrice = priceArray.get(0);
                double maxPrice = priceArray.get(priceArray.size() - 1);

                if (minPrice != maxPrice)
                {
                    itemGroup.price = minPrice;
                    itemGroup.maxPrice = maxPrice;
                } else
                {
                    itemGroup.price = minPrice;
                }
            }
            return itemGroup;
        }
    }

    /**
     * Queues every context that the event store lists at attempt 1; an empty store schedules
     * nothing.
     */
    public static final class ScheduleAll implements Callable<Object>
    {
        private Parser parser;

        ScheduleAll(final Parser parser)
        {
            this.parser = parser;
        }

        @Override
        public final Object call()
        {
            final Parser parser = this.parser;
            // One schedule call per key, each starting a fresh attempt count regardless of earlier
            // failures.
            for (final TransportContext job : parser.eventStore.keys())
            {
                parser.scheduler.schedule(job, 1);
            }

            return null;
        }

        public ScheduleAll()
        {

        }

        /**
         * Requires a "groups" array in data, because optJSONArray returns null for a missing key
         * and its length is read right away; each group's items are parsed by
         * SaveNextRequest.parseItems.
         */
        public static List<GroupItem> parseGroups(JSONObject data)
        {
            List<GroupItem> groupItemList = new ArrayList<>();
            JSONArray array = data.optJSONArray("groups");
            for (int j = 0; j < array.length(); j++)
            {
                JSONObject groupObj = array.optJSONObject(j);
                GroupItem groupItem = new GroupItem();
                groupItem.group = SaveNextRequest.parseItems(groupObj);
                groupItemList.add(groupItem);
            }
            return groupItemList;
        }
    }

    /**
     * Database operation that opens the helper's writable database and returns it as the
     * operation's result.
     */
    public static final class OpenDatabase implements DatabaseSupport.Operation
    {
        private SQLiteOpenHelper dbOpener;

        public OpenDatabase(final SQLiteOpenHelper dbOpener)
        {
            this.dbOpener = dbOpener;
        }

        @Override
        public final Object perform()
        {
            final SQLiteOpenHelper dbOpener = this.dbOpener;
            // SQLiteOpenHelper may create or upgrade the database on this call and throws
            // SQLiteException if it cannot open it.
            return dbOpener.getWritableDatabase();
        }

        public OpenDatabase()
        {
        }

        /**
         * Builds image info with url and description defaulting to "" and filename and groupName
         * left null when they are missing or blank; a null jsonObject is accepted.
         */
        public static ImageInfo parseImage(JSONObject jsonObject)
        {
            ImageInfo imageInfo = new ImageInfo();
            // parseString runs twice, once for the test and once for the value, and both calls
            // give the same trimmed result.
            imageInfo.url = EventReader.parseString(jsonObject, "url") != null ? EventReader.parseString(jsonObject, "url") : "";
            imageInfo.description = EventReader.parseString(jsonObject, "description") != null ? EventReader.parseString(jsonObject, "description") : "";
            // opt returns null only for a missing key, which leaves isDefault null; a JSON null is
            // a non-null marker, so optBoolean reads it as false.
            imageInfo.isDefault = jsonObject != null && jsonObject.opt("isdefault") != null ? jsonObject.optBoolean("isdefault") : null;
            imageInfo.filename = EventReader.parseString(jsonObject, "filename");
            imageInfo.groupName = EventReader.parseString(jsonObject, "groupname");
            return imageInfo;
        }
    }

    /**
     * Stores the next allowed request time for one backend and priority by updating the existing
     * transport_contexts row, or inserting a row when none exists.
     */
    public static final class SaveNextRequest implements DbContext.Callback
    {
        private long nextRequestMs;
        private TransportContext job;

        public SaveNextRequest(final long nextRequestMs, final TransportContext job)
        {
            this.nextRequestMs = nextRequestMs;
            this.job = job;
        }

        @Override
        public final Object apply(final Object o)
        {
            final long nextRequestMs = this.nextRequestMs;
            final TransportContext job = this.job;
            final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
            final ContentValues contentValues = new ContentValues();
            contentValues.put("next_request_ms", nextRequestMs);
            // The priority is stored as the int from PriorityMapper, and here it is passed as text
            // because the where arguments are strings.
            final int nRows = sqLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{job.getBackendName(), String.valueOf(PriorityMapper.toInt(job.getPriority()))});
            // With no row updated, the same ContentValues gains the key columns, so the inserted
            // row carries next_request_ms as well.
            if (nRows <= 0)
            {
                contentValues.put("backend_name", job.getBackendName());
                contentValues.put("priority", PriorityMapper.toInt(job.getPriority()));
                sqLiteDatabase.insert("transport_contexts", null, contentValues);
            }
            return null;
        }

        public SaveNextRequest()
        {
        }

        /**
         * Requires an "items" array in the group object. Missing ids and maxquantity become 0, and
         * missing cost and name become "".
         */
        public static List<Item> parseItems(JSONObject GroupObject)
        {
            List<Item> itemList = new ArrayList<>();
            JSONArray itemArray = GroupObject.optJSONArray("items");
            for (int k = 0; k < itemArray.length(); k++)
            {
                JSONObject itemObj = itemArray.optJSONObject(k);
                Item itemData = new Item();
                itemData.id = itemObj.optLong("id");
                itemData.cost = itemObj.optString("cost");
                itemData.maxQuantity = itemObj.optLong("maxquantity");
                itemObj.optLong("minquantity");
                itemData.name = itemObj.optString("name");
                itemObj.optString("shortdescription");
                itemList.add(itemData);
            }
            return itemList;
        }
    }

    public static final class LoadEvents implements DbContext.Callback
    {
        private DbContext dbHelper;
        private TransportContext job;

        public LoadEvents(final DbContext dbHelper, final TransportContext job)
        {
            this.dbHelper = dbHelper;
            this.job = job;
        }

        /**
         * Reads up to the configured maximum of events for the job's context and returns them with
         * the metadata rows DbContext joins onto them.
         */
        @Override
        public final Object apply(final Object o)
        {
            final DbContext dbHelper = this.dbHelper;
            final TransportContext job = this.job;
            final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
            final ArrayList<StoredEvent> eventList = new ArrayList<>();
            // Without a stored context id no query runs, and the result is built from an empty
            // list.
            final Long contextId = DbContext.findContextId(sqLiteDatabase, job);
            if (contextId != null)
            {
                final String string = contextId.toString();
                final int maxEvents = dbHelper.limits.getMaxEvents();
                // The column order is fixed because EventReader reads by position: 0 id, 1
                // transport name, 2 timestamp, 3 uptime, 4 encoding, 5 payload, 6 code. The limit
                // argument caps the rows at the configured maximum, for example 200.
                final Cursor cursor = sqLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"}, "context_id = ?", new String[]{string}, (String) null, (String) null, (String) null, String.valueOf(maxEvents));
                // EventReader appends one StoredEvent per row to eventList, and countEvents below
                // then sees the filled list.
                DbContext.readWith(cursor, new EventReader(eventList, job));
            }
            // The same list goes to both calls, so the returned events and the counted events
            // always match.
            return DbContext.result(eventList, DbContext.countEvents(sqLiteDatabase, eventList));
        }

        public LoadEvents()
        {
        }

        /**
         * Parses item details; qty becomes 0 when missing, and items are parsed by
         * OrderSyncer.parseItemOption.
         */
        public static ItemSpec parseDetails(JSONObject detailObject)
        {
            ItemSpec details = new ItemSpec();
            details.name = detailObject.optString("name");
            details.description = detailObject.optString("description");
            details.qty = detailObject.optLong("qty");
            // Only a positive base_price is kept; a missing value (NaN), 0 or -3 gives 0.0, and
            // 7.5 stays 7.5.
            details.price = detailObject.optDouble("base_price") > 0 ? detailObject.optDouble("base_price") : 0.00;
            JSONArray items = detailObject.optJSONArray("items");
            // items is assigned only when the array has entries; otherwise details.locations keeps its
            // default.
            if (items != null && items.length() > 0)
            {
                List<Location3> itemsArray = new ArrayList<>();
                for (int i = 0; i < items.length(); i++)
                {
                    itemsArray.add(OrderSyncer.parseItemOption(items.optJSONObject(i)));
                }
                details.locations = itemsArray;
            }
            return details;
        }
    }

    /**
     * Lists each transport context that still has at least one stored event.
     */
    public static final class LoadContexts implements DbContext.Callback
    {
        /**
         * Stateless, so a single shared instance serves every call.
         */
        public static final LoadContexts instance = new LoadContexts();

        private LoadContexts()
        {
        }

        @Override
        public final Object apply(final Object o)
        {
            final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
            // The join with distinct returns each context once, however many events it has, and
            // leaves out contexts with no events.
            final Cursor cursor = sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            return DbContext.readWith(cursor, ContextMapper.Reader.instance);
        }
    }

    /**
     * Deletes events older than a cutoff and returns the number of rows removed.
     */
    public static final class DeleteOldEvents implements DbContext.Callback
    {
        private long timestampMs;

        public DeleteOldEvents(final long timestampMs)
        {
            this.timestampMs = timestampMs;
        }

        @Override
        public final Object apply(final Object o)
        {
            final long timestampMs = this.timestampMs;
            final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
            // The comparison is strict, so with a cutoff of 1000 an event at 999 is deleted and
            // one at exactly 1000 is kept.
            return sqLiteDatabase.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(timestampMs)});
        }

        public DeleteOldEvents()
        {
        }
    }

    /**
     * Cursor callback that turns each events row into a StoredEvent for the given job and appends
     * it to the caller's list; it also carries static helpers for reading JSON values as text.
     */
    public static final class EventReader implements DbContext.Callback
    {
        private List list;
        private TransportContext job;

        public EventReader(final List list, final TransportContext job)
        {
            this.list = list;
            this.job = job;
        }

        @Override
        public final Object apply(final Object o)
        {
            final List list = this.list;
            final TransportContext job = this.job;
            final Cursor cursor = (Cursor) o;
            // Reads until moveToNext returns false, so an empty cursor adds nothing and returns
            // right away.
            while (cursor.moveToNext())
            {
                final long eventId = cursor.getLong(0);
                final EventRecord.Builder eventBuilder = new EventRecord.Builder();
                final HashMap<String, String> hashMap = new HashMap<>();
                eventBuilder.metadata = hashMap;

                final String encoding = cursor.getString(4);
                // A null encoding column maps to DbContext.NO_ENCODING; otherwise the stored name
                // is wrapped together with the payload blob from column 5.
                final PayloadSpec payloadSpec = new PayloadSpec(encoding == null ? DbContext.NO_ENCODING : new KnownEncoding(encoding), cursor.getBlob(5));
                final EventRecord.Builder builder = eventBuilder.setTransportName(cursor.getString(1)).setTimestampMs(cursor.getLong(2)).setUptimeMs(cursor.getLong(3)).setPayload(payloadSpec);
                // The code is set only when column 6 holds a value, so a NULL column leaves the
                // builder's default.
                if (!cursor.isNull(6))
                {
                    builder.setCode(cursor.getInt(6));
                }
                final EventRecord event = builder.build();

                // Every event read here is tied to the job passed in, not to any value in the row.
                final StoredEvent storedEvent = new StoredEvent(eventId, job, event);
                list.add(storedEvent);
            }
            return null;
        }

        public EventReader()
        {
        }

        /**
         * Returns null for a null object, a missing or blank value, or unparseable text; " 2.5 "
         * gives 2.5 and "abc" gives null.
         */
        public static Double parseDouble(JSONObject jsonObj, String key)
        {
            if (jsonObj == null)
            {
                return null;
            }
            Double value = null;
            String s = jsonObj.optString(key);
            // optString turns a missing key into "", so this check catches both missing and
            // whitespace-only values.
            if (s == null || s.trim().length() == 0)
            {
                return null;
            }
            try
            {
                // The text is trimmed first, and Double.valueOf also accepts forms such as "1e3",
                // which gives 1000.0.
                value = Double.valueOf(s.trim());
            } catch (NumberFormatException nfe)
            {
                value = null;
            }
            return value;
        }

        /**
         * Returns 0 for every failure, so a stored 0 cannot be told apart from a missing value.
         */
        public static int parseInt(JSONObject jsonObj, String key)
        {

            if (jsonObj == null)
            {
                return 0;
            }
            int value = 0;
            String s = jsonObj.optString(key);
            if (s == null || s.trim().length() == 0)
            {
                return 0;
            }
            try
            {
                // Integer.valueOf rejects decimals, so "12" gives 12 while "12.5" falls to 0.
                value = Integer.valueOf(s.trim()).intValue();
            } catch (NumberFormatException nfe)
            {
                value = 0;
            }
            return value;
        }

        /**
         * Has three outcomes for bad input: null for a null object, -1 for a missing or blank
         * value, and null for text that no number parse accepts.
         */
        public static Long parseLong(JSONObject jsonObj, String key)
        {
            if (jsonObj == null)
            {
                return null;
            }
            Long value = null;
            String s = jsonObj.optString(key);
            if (s == null || s.trim().length() == 0)
            {
                // -1 rather than null marks a missing or blank value.
                return -1L;
            }
            try
            {
                value = Long.valueOf(s.trim());
            } catch (NumberFormatException nfe)
            {
                // Decimal text falls back to parseDouble and is truncated, so "42.9" gives 42,
                // while "abc" fails both parses and gives null.
                Number doubleValue = parseDouble(jsonObj, key);
                if (doubleValue != null)
                {
                    value = doubleValue.longValue();
                } else
                {
                    value = null;
                }
            }
            return value;
        }

        /**
         * Returns the trimmed text, or null for a null object or a missing or blank value.
         */
        public static String parseString(JSONObject jsonObj, String key)
        {

            if (jsonObj == null)
            {
                return null;
            }
            String value = null;
            // optString renders a JSON null as the text "null", which is not blank and so comes
            // back as "null".
            String s = jsonObj.optString(key);
            if (s == null || s.trim().length() == 0)
            {
                return null;
            }
            value = s.trim();
            return value;
        }
    }

    public static final class StyleableAttrs
    {
        /**
         * Positions into this array are given by the constants below; there are 15 entries, so
         * valid positions run from 0 to 14.
         */
        public static final int[] CODE_IDS = {2130968620, 2130968621, 2130968726, 2130968833, 2130969050, 2130969120, 2130969123, 2130969124, 2130969146, 2130969147, 2130969198, 2130969215, 2130969276, 2130969277, 2130969305};

        /**
         * Each constant is a distinct position within CODE_IDS; reordering the array would change
         * which entry every constant selects.
         */
        public static final int CODE_ID_A = 1;

        public static final int CODE_ID_B = 6;

        public static final int CODE_ID_C = 7;

        public static final int CODE_ID_D = 8;

        public static final int CODE_ID_E = 11;

        public static final int CODE_ID_F = 5;

        public static final int CODE_ID_G = 4;

        public static final int CODE_ID_H = 10;

        public static final int CODE_ID_I = 14;

        public static final int CODE_ID_J = 12;

        public static final int CODE_ID_K = 9;

        public static final int CODE_ID_L = 0;

        public static final int CODE_ID_M = 3;

        public static final int CODE_ID_N = 2;

    }

    /**
     * Cursor callback that groups rows by event id into the caller's map, giving each event id a
     * set of pairs built from columns 1 and 2.
     */
    public static final class ReadExtras implements DbContext.Callback
    {
        private Map map;

        public ReadExtras(final Map map)
        {
            this.map = map;
        }

        @Override
        public final Object apply(final Object o)
        {
            final Map<Long, Set<DbContext.Pair>> map = this.map;
            final Cursor cursor = (Cursor) o;
            // The map is owned by the caller and filled in place; rows for ids already present add
            // to the existing set.
            while (cursor.moveToNext())
            {
                final long eventId = cursor.getLong(0);
                Set<DbContext.Pair> set = (Set) map.get(eventId);
                // The set is created on the first row seen for an event id, so an event with three
                // rows ends up with one set holding all three pairs.
                if (set == null)
                {
                    set = new HashSet<>();
                    map.put(eventId, set);
                }
                // Pairs are collected in a HashSet, so whether duplicate rows collapse into one
                // depends on how Pair defines equality.
                final DbContext.Pair pair = new DbContext.Pair(cursor.getString(1), cursor.getString(2));
                set.add(pair);
            }

            return null;
        }

        public ReadExtras()
        {
        }
    }
}
