/*
 * Builds an Order from one JSON object, picking one of two key layouts by a value obtained through
 * reflection, and also acts as a ThreadFactory that gives every thread it makes the same name.
 * parseOrder first invokes two no-argument static methods on classes returned by ClassLookup.find,
 * and the second call's result picks the branch. If that result is OrderType.Platform.OPENDINING,
 * the parser reads snake_case keys with items, rewards, coupons, custom fields and combos.
 * Otherwise it reads lowercase keys with products, a delivery address and vendor fields. The
 * thread-factory side shares no state with parsing and relies only on the fields set by the named
 * constructor.
 */
package app.ui;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderJsonParser implements ThreadFactory {
	/**
	 * Set only by the named constructor and applied by newThread to every thread it creates.
	 */
	private java.lang.String threadName;
	private ThreadFactory defaultFactory;

	/**
	 * Leaves both fields null, so an instance built this way suits only the static parser.
	 */
	public OrderJsonParser() {}

	/**
	 * The flag is not used; construction goes straight to the private name-checking constructor.
	 */
	public OrderJsonParser(java.lang.String name, byte flag) {
		this(name);
	}

	private OrderJsonParser(java.lang.String name) {
		// The default factory is captured before the name is checked, and a null name still throws
		// NullPointerException.
		defaultFactory = Executors.defaultThreadFactory();
		if (name == null) {
			throw new NullPointerException("Name must not be null");
		} else {
			threadName = name;
			return;
		}
	}

	/**
	 * Missing string keys come back as "" from optString and missing numbers as NaN from
	 * optDouble, so absent data yields empty values instead of exceptions. Any exception from
	 * either reflective step propagates unchecked out of this method.
	 */
	public static Order parseOrder(JSONObject json) {
		Order order = new Order();
		// The active ordering provider is resolved through reflection
		try {
			int first = Color.green(0) + 5;
			int second = 17 - (android.os.Process.myPid() >> 22);
			double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			java.lang.Class<?> providerClass = (java.lang.Class<?>) ClassLookup.find(first, second,
					(char) (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1));
			// The method is looked up with no parameter types and invoked with a null receiver, so
			// it must be a static no-argument method; its return value is ignored.
			providerClass.getMethod("RemoteActionCompatParcelizer", (java.lang.Class<?>[]) null)
					.invoke(null, (java.lang.Object[]) null);
		} catch (Throwable e) {
			// Reflective invocation wraps an exception thrown by the invoked method in another
			// exception, so rethrowing the cause lets callers see the original one.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
		java.lang.Object provider;
		try {
			int first = 4 - MotionEvent.axisFromString("");
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			// The value returned by this static call decides which JSON layout is read below.
			provider = ((java.lang.Class<?>) ClassLookup.find(first,
					18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
					(char) ExpandableListView.getPackedPositionType(0L)))
					.getMethod("write", (java.lang.Class<?>[]) null)
					.invoke(null, (java.lang.Object[]) null);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
		// The comparison is by identity, so any other value, including null, selects the second
		// layout.
		if (provider == OrderType.Platform.OPENDINING) {
			JSONArray jsRewards;
			JSONArray jsActiveCoupons;
			order.restaurant = json.optString("restaurant");
			// The order's text id goes to partnerIdentifier: Order.id is the curbside service's int id.
			order.partnerIdentifier = json.optString("id");
			order.name = json.optString("name");
			order.status = json.optString("status");
			order.subtotal = json.optString("subtotal");
			order.orderType = json.optString("type");
			order.tax = json.optString("tax");
			order.submitTime = json.optString("submit_time");
			order.total = json.optString("total_amount");
			order.shortId = json.optString("short_id");
			// If either key is present, both are read, and the missing one becomes "". For
			// {"submit_time":"10:00","asap_lead_time":"15"} the order gets asapLeadTime "15" and
			// orderDate "10:00", and eta is left as Order's default.
			if (json.has("eta") || json.has("order_date")) {
				order.eta = json.optString("eta");
				order.orderDate = json.optString("order_date");
			} else {
				order.asapLeadTime = json.optString("asap_lead_time");
				order.orderDate = json.optString("submit_time");
			}
			order.address2 = json.optString("address2");
			json.optString("id");
			json.optString("phonenumber");
			order.specialInstructions = json.optString("specialinstructions");
			order.address = json.optString("address");
			order.zip = json.optString("zip");
			order.tip = json.optDouble("tip");
			order.deliveryFee = json.optDouble("delivery_fee");
			order.pxStoreCode = json.optString("px_store_code");

			// A missing items array yields an empty list rather than null; each element goes
			// through BasketJsonParser.reader.
			JSONArray jsPendingItems = json.optJSONArray("items");
			List<BasketItem> oris = new ArrayList<BasketItem>();
			if (jsPendingItems != null) {
				for (int i = 0; i < jsPendingItems.length(); i++) {
					oris.add(BasketJsonParser.reader.parse(jsPendingItems.optJSONObject(i)));
				}
			}
			// Only whether a feedback object is present matters; its contents are not read.
			JSONObject jsFeedBack = json.optJSONObject("feedback");
			if (jsFeedBack != null) {
				order.hasFeedback = true;
			} else {
				order.hasFeedback = false;
			}
			order.items = oris;
			jsRewards = json.optJSONArray("rewards");
			List<Reward> prws = new ArrayList<Reward>();
			// rewards is assigned only for a non-empty array; otherwise the field keeps whatever
			// Order starts with.
			if (jsRewards != null && jsRewards.length() > 0) {
				for (int i = 0; i < jsRewards.length(); i++) {
					Reward pr = RewardParser.parse(jsRewards.optJSONObject(i));
					prws.add(pr);
				}
				order.rewards = prws;
			}
			// As with rewards, activeCoupons changes only when the array exists and has at least
			// one element.
			if (json.has("active_coupons")) {
				jsActiveCoupons = json.optJSONArray("active_coupons");
				List<CompositeRecord> crws = new ArrayList<CompositeRecord>();
				if (jsActiveCoupons != null && jsActiveCoupons.length() > 0) {
					for (int i = 0; i < jsActiveCoupons.length(); i++) {
						CompositeRecord cp = CouponParser.Fetch.parseCoupon(jsActiveCoupons.optJSONObject(i));
						crws.add(cp);
					}
					order.activeCoupons = crws;
				}
			}

			JSONArray jsCustomFields;
			ArrayList<CustomField> crs = null;

			// getJSONArray throws when the key is missing or is not an array, and the empty
			// replacement makes fields an empty list below.
			try {
				jsCustomFields = json.getJSONArray("fields");
			} catch (JSONException ex) {
				jsCustomFields = new JSONArray();
			}

			if (jsCustomFields == null || jsCustomFields.length() <= 0) {
				order.fields = new ArrayList<CustomField>();
			} else {
				// Gson turns the array's JSON text back into an ArrayList<CustomField>, using the
				// generic type captured by the anonymous TypeCapture subclass.
				Gson customFieldGson = new Gson();
				Type listtype = new TypeCapture<ArrayList<CustomField>>() {
				}.type;

				java.lang.String jsonStr = jsCustomFields.toString();

				// If toString yields null, crs stays null and fields ends up null instead of
				// empty.
				if (jsonStr != null) {
					StringReader closeableReader = new StringReader(jsonStr);
					crs = (ArrayList<CustomField>) customFieldGson.fromJson(closeableReader, listtype);
				}

				order.fields = crs;
			}

			// combos is set only when the array is non-empty; each entry copies just id,
			// combo_item_id and name.
			JSONArray jsCombo = json.optJSONArray("combos");
			if (jsCombo != null && jsCombo.length() > 0) {
				List<ComboItem> lc = new ArrayList<ComboItem>();
				for (int i = 0; i < jsCombo.length(); i++) {
					JSONObject combo = jsCombo.optJSONObject(i);
					ComboItem c = new ComboItem();
					c.id = combo.optString("id");
					c.comboItemId = combo.optString("combo_item_id");
					c.name = combo.optString("name");
					lc.add(c);
				}
				order.combos = lc;
			}

			order.favorite = json.optBoolean("favorite");
		} else {
			double d;
			JSONArray jsCustomfields;
			// This branch uses the lowercase key layout, and several fields come from keys named
			// differently from the first branch.
			order.arrivalStatus = json.optString("arrivalstatus");
			json.optString("billingaccountid");
			json.optString("billingaccountids");
			order.customerHandoffCharge = json.optString("customerhandoffcharge");
			jsCustomfields = json.optJSONArray("customfields");
			List<CustomField> cfs = new ArrayList<CustomField>();
			if(jsCustomfields != null && jsCustomfields.length() > 0) {
				for ( int i = 0; i < jsCustomfields.length(); i++ ) {
					
				}
			}
			JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
			// isNull is true both for a missing key and for an explicit JSON null, so the address
			// fields are read only when a value is present.
			if (!json.isNull("deliveryaddress")) {
				order.building = deliveryAddress.optString("building");
				// The city value goes into address2 in this layout.
				order.address2 = deliveryAddress.optString("city");
				deliveryAddress.optString("id");
				deliveryAddress.optString("phonenumber");
				order.specialInstructions = deliveryAddress.optString("specialinstructions");
				order.address = deliveryAddress.optString("streetaddress");
				order.zip = deliveryAddress.optString("zipcode");
			}
			order.orderType = json.optString("deliverymode");
			order.discount = json.optString("discount");
			JSONArray jsDiscounts = json.optJSONArray("discounts");
			List<Discount> ds = new ArrayList<Discount>();
			if (jsDiscounts != null && jsDiscounts.length() > 0) {
				for (int i = 0; i < jsDiscounts.length(); i++) {
					JSONObject discount = jsDiscounts.optJSONObject(i);
					Discount d1 = new Discount();
					discount.optString("code");
					discount.optString("description");
					discount.optDouble("amount");
					discount.optDouble("price");
					ds.add(d1);
				}
			}

			boolean hs = json.optBoolean("hasolopass");

			// As in the other branch, the text id is stored in partnerIdentifier.
			order.partnerIdentifier = json.optString("id");
			boolean iedit = json.optBoolean("iseditable");
			java.lang.String mode = json.optString("mode");
			order.oloId = json.optString("oloid");
			order.orderRef = json.optString("orderref");
			json.optString("posreferenceresponse");
			// The products array fills order.items in the same way that items does in the first
			// layout.
			JSONArray jsPendingItems = json.optJSONArray("products");
			List<BasketItem> oris = new ArrayList<BasketItem>();
			if (jsPendingItems != null) {
				for (int i = 0; i < jsPendingItems.length(); i++) {
					oris.add(BasketJsonParser.reader.parse(jsPendingItems.optJSONObject(i)));
				}
			}
			order.items = oris;
			order.eta = json.optString("readytime");
			order.tax = json.optString("salestax");
			order.status = json.optString("status");
			order.subtotal = json.optString("subtotal");
			JSONArray taxes = json.optJSONArray("taxes");
			List<java.lang.Object> ts = new ArrayList<java.lang.Object>();
			if (taxes != null) {
				for (int i = 0; i < taxes.length(); i++) {
					ts.add(TaxParser.parse(taxes.optJSONObject(i)));
				}
			}
			java.lang.String timeMode = json.optString("timemode");
			order.submitTime = json.optString("timeplaced");
			order.total = json.optString("total");
			order.vendorExtRef = json.optString("vendorextref");
			order.restaurant = json.optString("vendorid");
			order.name = json.optString("vendorname");
			// The default of 0 makes a missing totalfees come out as "0.0"; a value of 2.5 becomes
			// "2.5".
			d = json.optDouble("totalfees", 0);
			order.totalFees = java.lang.String.valueOf(d);
		}
		return order;
	}

	@Override
	public final java.lang.Thread newThread(Runnable runnable) {
		// Each runnable is wrapped in a PriorityRunnable with 0 before the default factory builds
		// the thread, and the shared name is then applied.
		java.lang.Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
		thread.setName(threadName);
		return thread;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
