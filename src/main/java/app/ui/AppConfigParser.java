/*
 * Holds animator timing settings (start delay, duration, interpolator, repeat count and mode) and
 * copies them onto an Animator. equals, hashCode and toString all treat a null interpolator as
 * AnimationDefaults.Interpolators.DEFAULT and compare interpolators only by class. The static
 * parse method builds an AppConfig from one order JSON object. It first calls two static methods
 * found through ClassRegistry.lookup, and the second one's result is the platform. That platform
 * selects one of two key layouts: OPENDINING reads snake_case keys and nested arrays, while every
 * other platform reads flat lowercase keys. Any Throwable raised inside parse leaves unchecked
 * through sneakyThrow.
 */
package app.ui;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppConfigParser {
    /**
     * Start delay handed to Animator.setStartDelay, in milliseconds.
     */
    public long delay;
    /**
     * Length handed to Animator.setDuration, in milliseconds.
     */
    public long duration;
    /**
     * Null means applyTo, equals, hashCode and toString all substitute
     * AnimationDefaults.Interpolators.DEFAULT.
     */
    public TimeInterpolator interpolator;
    /**
     * Only reaches the animator when it is a ValueAnimator.
     */
    public int repeatCount;
    /**
     * Passed to ValueAnimator.setRepeatMode, where 1 is ValueAnimator.RESTART.
     */
    public int repeatMode;

    /**
     * Leaves every field at its Java default: delay 0, duration 0, null interpolator, repeatCount
     * 0 and repeatMode 0. The other constructors start from 300 ms and RESTART instead.
     */
    public AppConfigParser() {
    }

    /**
     * Starts from the shared defaults and then replaces the 300 ms duration with 150 ms. For
     * example, new AppConfigParser(50) gives delay 50, duration 150, a null interpolator,
     * repeatCount 0 and repeatMode 1.
     */
    public AppConfigParser(long j) {
        this.delay = 0L;
        this.duration = 300L;
        this.interpolator = null;
        this.repeatCount = 0;
        this.repeatMode = 1;
        this.delay = j;
        this.duration = 150L;
    }

    /**
     * Starts from the shared defaults, then sets delay, duration and interpolator. repeatCount
     * stays 0 and repeatMode stays 1, so the animation runs once.
     */
    public AppConfigParser(long j, long j2, TimeInterpolator timeInterpolator) {
        this.delay = 0L;
        this.duration = 300L;
        this.interpolator = null;
        this.repeatCount = 0;
        this.repeatMode = 1;
        this.delay = j;
        this.duration = j2;
        this.interpolator = timeInterpolator;
    }

    /**
     * Overwrites the animator's delay, duration and interpolator on every call, so settings made
     * on the animator earlier are lost.
     */
    public final void applyTo(Animator animator) {
        animator.setStartDelay(this.delay);
        animator.setDuration(this.duration);
        TimeInterpolator timeInterpolator = this.interpolator;
        if (timeInterpolator == null) {
            timeInterpolator = AnimationDefaults.Interpolators.DEFAULT;
        }
        animator.setInterpolator(timeInterpolator);
        // A plain Animator such as an AnimatorSet has no repeat setters, so for those the repeat
        // fields are skipped without any error.
        if (animator instanceof ValueAnimator) {
            ValueAnimator valueAnimator = (ValueAnimator) animator;
            valueAnimator.setRepeatCount(this.repeatCount);
            valueAnimator.setRepeatMode(this.repeatMode);
        }
    }

    /**
     * Two configs with different interpolator instances of the same class count as equal, even
     * when those instances are configured differently.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AppConfigParser appConfigParser = (AppConfigParser) obj;
        if (this.delay != appConfigParser.delay || this.duration != appConfigParser.duration || this.repeatCount != appConfigParser.repeatCount || this.repeatMode != appConfigParser.repeatMode) {
            return false;
        }
        // The null-to-default substitution runs on both sides, so a null interpolator equals an
        // explicit DEFAULT-class interpolator.
        TimeInterpolator timeInterpolator = this.interpolator;
        if (timeInterpolator == null) {
            timeInterpolator = AnimationDefaults.Interpolators.DEFAULT;
        }
        Class<?> cls = timeInterpolator.getClass();
        TimeInterpolator timeInterpolator2 = appConfigParser.interpolator;
        if (timeInterpolator2 == null) {
            timeInterpolator2 = AnimationDefaults.Interpolators.DEFAULT;
        }
        return cls.equals(timeInterpolator2.getClass());
    }

    /**
     * Uses the same fields as equals, with the interpolator reduced to its class hash, so equal
     * objects always hash alike.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.delay;
        long j2 = this.duration;
        TimeInterpolator timeInterpolator = this.interpolator;
        if (timeInterpolator == null) {
            timeInterpolator = AnimationDefaults.Interpolators.DEFAULT;
        }
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does.
        // For example, delay 0 contributes 0 and duration 300 contributes 300. The result is then
        // combined with the class hash, repeatCount and repeatMode, multiplying by 31 at each
        // step.
        return (((((int) (j ^ (j >>> 32)) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31 + timeInterpolator.getClass().hashCode()) * 31 + this.repeatCount) * 31) + this.repeatMode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text starts and ends with a newline and includes the identity hash in hex, so two
        // equal configs still print differently.
        StringBuilder sb = new StringBuilder();
        sb.append('\n');
        sb.append(getClass().getName());
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" delay: ");
        sb.append(this.delay);
        sb.append(" duration: ");
        sb.append(this.duration);
        sb.append(" interpolator: ");
        TimeInterpolator timeInterpolator = this.interpolator;
        if (timeInterpolator == null) {
            timeInterpolator = AnimationDefaults.Interpolators.DEFAULT;
        }
        sb.append(timeInterpolator.getClass());
        sb.append(" repeatCount: ");
        sb.append(this.repeatCount);
        sb.append(" repeatMode: ");
        sb.append(this.repeatMode);
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * The input must not be null. Keys that are missing fall back to org.json defaults: "" for
     * strings, 0 for ints and longs, NaN for optDouble without a fallback, and false for booleans.
     */
    public static AppConfig parse(JSONObject jSONObject) {
        try {
            JSONArray jSONArray;
            AppConfig appConfig = new AppConfig();
            // the active platform is resolved reflectively
            try {
                ((Class) ClassRegistry.lookup((KeyEvent.getMaxKeyCode() >> 16) + 5, TextUtils.getTrimmedLength("") + 17,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflective invocation wraps the callee's exception, so the cause is rethrown to
                // expose the real failure. Only when there is no cause does the wrapper itself
                // propagate.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try {
                // The returned object is compared by identity against
                // OrderType.Platform.OPENDINING below.
                platform = ((Class) ClassRegistry.lookup(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        17 - ExpandableListView.getPackedPositionGroup(0L), (char) TextUtils.indexOf("", "", 0)))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (platform == OrderType.Platform.OPENDINING) {
                // Read as an int and then turned into text, so a missing "time" key becomes "0".
                appConfig.time = String.valueOf(jSONObject.optInt("time"));
                appConfig.deliveryFee = jSONObject.optDouble("delivery_fee");
                appConfig.orderDate = jSONObject.optString("order_date");
                appConfig.eta = jSONObject.optString("eta");
                appConfig.shortId = jSONObject.optInt("short_id");
                jSONObject.optString("u");
                jSONObject.optString("customer_name");
                jSONObject.optString("customer_phone");
                jSONObject.optInt("due_timestamp");
                jSONObject.optInt("app_id");
                jSONObject.optBoolean("submit_now");
                appConfig.asapLeadTime = jSONObject.optInt("asap_lead_time");
                jSONObject.optString("currency");
                jSONObject.optInt("creation_timestamp");
                jSONObject.optInt("submit_timestamp");
                jSONObject.optInt("donation");
                appConfig.id = jSONObject.optString("id");
                appConfig.status = jSONObject.optString("status");
                appConfig.subtotal = jSONObject.optString("subtotal");
                appConfig.tax = jSONObject.optString("tax");
                appConfig.totalAmount = jSONObject.optString("total_amount");
                jSONObject.optString("orderref");
                appConfig.submitTime = jSONObject.optString("submit_time");
                appConfig.readyTime = jSONObject.optString("readytime");
                jSONObject.optString("vendorname");
                jSONObject.optString("vendorextref");
                appConfig.type = jSONObject.optString("type");
                appConfig.customerHandoffCharge = jSONObject.optLong("customerhandoffcharge");
                appConfig.oloid = jSONObject.optLong("oloid");
                appConfig.vendorId = jSONObject.optLong("vendorid");
                appConfig.isEditable = jSONObject.optBoolean("iseditable");
                // optInt keeps only the integer part of a numeric value, so a discount of 2.5 is
                // stored as "2".
                appConfig.discount = String.valueOf(jSONObject.optInt("discount"));
                appConfig.tip = jSONObject.optDouble("tip");
                jSONObject.optString("name");
                jSONObject.optString("value");
                JSONArray optJSONArray = jSONObject.optJSONArray("products");
                List arrayList2 = new ArrayList();
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        // optJSONObject returns null for an element that is not an object, and
                        // that null is passed on to the item parser.
                        arrayList2.add(ItemParser.Companion.parse(optJSONArray.optJSONObject(i)));
                    }
                }
                JSONArray optJSONArray2 = jSONObject.optJSONArray("active_taxes");
                ArrayList arrayList3 = new ArrayList();
                if (optJSONArray2 != null) {
                    for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                        // Each tax entry becomes an Invoice through TaxParser.parse. The list is
                        // assigned even when "active_taxes" is absent, in which case it is empty.
                        arrayList3.add(TaxParser.parse(optJSONArray2.optJSONObject(i2)));
                    }
                }
                appConfig.taxes = arrayList3;
                JSONObject optJSONObject = jSONObject.optJSONObject("deliveryaddress");
                // isNull is true both for a missing key and for a JSON null, so the nested address
                // is read only when a value is present.
                if (!jSONObject.isNull("deliveryaddress")) {
                    appConfig.building = optJSONObject.optString("building");
                    optJSONObject.optString("address2");
                    appConfig.city = optJSONObject.optString("city");
                    appConfig.state = optJSONObject.optString("state");
                    optJSONObject.optString("id");
                    optJSONObject.optString("phonenumber");
                    appConfig.specialInstructions = optJSONObject.optString("specialinstructions");
                    appConfig.streetAddress = optJSONObject.optString("streetaddress");
                    appConfig.zipCode = optJSONObject.optString("zipcode");
                }
                JSONArray optJSONArray3 = jSONObject.optJSONArray("rewards");
                ArrayList arrayList4 = new ArrayList();
                // rewards is assigned only for a non-empty array, so otherwise appConfig.rewards
                // keeps the value AppConfig starts with.
                if (optJSONArray3 != null && optJSONArray3.length() > 0) {
                    for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                        arrayList4.add(RewardParser.parse(optJSONArray3.optJSONObject(i3)));
                    }
                    appConfig.rewards = arrayList4;
                }
                // Like rewards, coupons is replaced only when "active_coupons" holds a non-empty
                // array.
                if (jSONObject.has("active_coupons")) {
                    JSONArray optJSONArray4 = jSONObject.optJSONArray("active_coupons");
                    ArrayList arrayList5 = new ArrayList();
                    if (optJSONArray4 != null && optJSONArray4.length() > 0) {
                        for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                            arrayList5.add(CouponParser.Fetch.parseCoupon(optJSONArray4.optJSONObject(i4)));
                        }
                        appConfig.coupons = arrayList5;
                    }
                }
                // This runs after the nested address is read, so for delivery orders the top-level
                // keys win. A missing top-level key overwrites the nested value with "". The
                // top-level key is "zip", not "zipcode".
                if (jSONObject.optString("type").equalsIgnoreCase("delivery")) {
                    appConfig.streetAddress = jSONObject.optString("address");
                    jSONObject.optString("address2");
                    appConfig.city = jSONObject.optString("city");
                    appConfig.state = jSONObject.optString("state");
                    appConfig.zipCode = jSONObject.optString("zip");
                }
                try {
                    // getJSONArray throws when "fields" is missing or is not an array; both cases
                    // become an empty array and then an empty list.
                    jSONArray = jSONObject.getJSONArray("fields");
                } catch (JSONException unused) {
                    jSONArray = new JSONArray();
                }
                if (jSONArray == null || jSONArray.length() <= 0) {
                    appConfig.fields = new ArrayList();
                } else {
                    AdapterFactory adapterFactory = new AdapterFactory();
                    // The anonymous subclass keeps the generic type ArrayList<CustomField>
                    // available at runtime for the adapter.
                    Type type = new TypeCapture<ArrayList<CustomField>>() {
                    }.type;
                    // The array is turned back into JSON text so AdapterFactory can read it as a
                    // list of CustomField.
                    String str = jSONArray.toString();
                    appConfig.fields = (ArrayList) (str == null ? null : adapterFactory.read(new StringReader(str), type));
                }
            } else {
                // Uses a different key set from the OPENDINING branch: "salestax", "total" and
                // "timeplaced" feed tax, totalAmount and submitTime.
                appConfig.id = jSONObject.optString("id");
                appConfig.status = jSONObject.optString("status");
                appConfig.subtotal = jSONObject.optString("subtotal");
                appConfig.tax = jSONObject.optString("salestax");
                appConfig.totalAmount = jSONObject.optString("total");
                jSONObject.optString("orderref");
                appConfig.submitTime = jSONObject.optString("timeplaced");
                appConfig.readyTime = jSONObject.optString("readytime");
                jSONObject.optString("vendorname");
                jSONObject.optString("vendorextref");
                appConfig.deliveryMode = jSONObject.optString("deliverymode");
                appConfig.customerHandoffCharge = jSONObject.optLong("customerhandoffcharge");
                appConfig.oloid = jSONObject.optLong("oloid");
                appConfig.vendorId = jSONObject.optLong("vendorid");
                appConfig.isEditable = jSONObject.optBoolean("iseditable");
                appConfig.discount = jSONObject.optString("discount");
                JSONArray optJSONArray5 = jSONObject.optJSONArray("products");
                ArrayList arrayList6 = new ArrayList();
                if (optJSONArray5 != null) {
                    for (int i5 = 0; i5 < optJSONArray5.length(); i5++) {
                        arrayList6.add(ItemParser.Companion.parse(optJSONArray5.optJSONObject(i5)));
                    }
                }
                JSONObject optJSONObject2 = jSONObject.optJSONObject("deliveryaddress");
                if (!jSONObject.isNull("deliveryaddress")) {
                    appConfig.building = optJSONObject2.optString("building");
                    optJSONObject2.optString("address2");
                    appConfig.city = optJSONObject2.optString("city");
                    appConfig.state = optJSONObject2.optString("state");
                    optJSONObject2.optString("id");
                    optJSONObject2.optString("phonenumber");
                    appConfig.specialInstructions = optJSONObject2.optString("specialinstructions");
                    appConfig.streetAddress = optJSONObject2.optString("streetaddress");
                    appConfig.zipCode = optJSONObject2.optString("zipcode");
                }
                // The fee falls back to 0.0, so a missing "totalfees" is stored as "0.0", while
                // 4.5 becomes "4.5".
                double optDouble = jSONObject.optDouble("totalfees", 0.0d);
                String optString = jSONObject.optString("timemode", "");
                appConfig.timeMode = optString;
                appConfig.totalFees = String.valueOf(optDouble);
                appConfig.arrivalStatus = jSONObject.optString("arrivalstatus");
            }
            return appConfig;
        } catch (Throwable th) {
            // Passes checked exceptions such as JSONException, or those thrown by the reflective
            // calls, to the caller unchanged and without wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is. The return
     * type only lets callers write "throw"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
