/*
 * Flattens a JSON array of provider groups into RestaurantEntry values, one per restaurant and
 * order type, gated by four boolean resources. Each group supplies an apiProviderType and a
 * restaurants array. A restaurant without service channels becomes one Takeout entry when
 * is_native_olo_enabled is true. A restaurant with channels gets one entry per Takeout or Catering
 * channel whose flag is on. The list and the last built entry live in static fields shared with
 * addEntry, so calls to load must not overlap.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RestaurantListLoader {
	/**
	 * Replaced with a fresh list at the start of each load and returned directly, so a list from
	 * an earlier call is not altered by later ones.
	 */
	private static List<RestaurantEntry> entries = new ArrayList<RestaurantEntry>(); 
	private static RestaurantEntry entry = new RestaurantEntry();
	public RestaurantListLoader() {}
	/** Reads saved order lines back, field by field under their own names. */
	public static List<OrderLine> parse(final JSONArray orderLinesArray) {
		return new Gson().fromJson(orderLinesArray.toString(), new TypeToken<List<OrderLine>>() {}.getType());
	}
	public static List<RestaurantEntry> load(final JSONArray restaurantsArray) {
		final boolean isOLO = AppHolder.get().getResources().
				getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_native_olo_enabled);
		final boolean isMonkeyMedia = AppHolder.get().getResources().
				getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_monkey_media_enabled);
		final boolean isTakeOutEnabled = AppHolder.get().getResources().
				getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_monkey_media_takeout_enabled);
		final boolean isCateringEnabled = AppHolder.get().getResources().
				getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_monkey_media_catering_enabled);
		entries = new ArrayList<RestaurantEntry>();
		JSONObject group = null;
		for (int i = 0; i < restaurantsArray.length(); i++) {
			group = restaurantsArray.optJSONObject(i);
			// Null groups and groups whose restaurants array is missing or empty add nothing.
			if (group == null) continue;
			final JSONArray array = group.optJSONArray("restaurants");
			if (array == null || array.length() <= 0) {
				continue;
			}
			for ( int j = 0; j < array.length(); j++ ) {
				final JSONObject restaurantJson = array.optJSONObject(j);
				final java.lang.String providerType = group.optString("apiProviderType");
				final Restaurant restaurant = RestaurantParser.parse(providerType, restaurantJson);
				// A null or empty channel list counts as having no channels.
				if (restaurant.serviceChannelList == null || restaurant.serviceChannelList.size() <= 0) {
					if (!isOLO) {
						continue;
					}
					entry = new RestaurantEntry();
					entry.providerType  = providerType;
					// The order type is a fixed literal here, whatever the restaurant data says.
					entry.orderType = "Takeout"; //NOT use string values parsed from API
					entry.restaurant = restaurant;
					entries.add(entry);
					continue;
				}
				for (final CustomActionRecord record : restaurant.serviceChannelList) {
					// With is_monkey_media_enabled false, no channel ever yields an entry.
					if (!isMonkeyMedia) {
						continue;
					}
					// Names match ignoring case, but the channel's own spelling is stored, so a
					// channel named "TAKEOUT" gives an entry with orderType "TAKEOUT".
					if (isMonkeyMedia && isTakeOutEnabled && record.name.equalsIgnoreCase("Takeout")) {
						addEntry(providerType, record, restaurant);
						continue;
					}
					if ( isMonkeyMedia && isCateringEnabled && record.name.equalsIgnoreCase("Catering") ) {
						addEntry(providerType, record, restaurant);
					}
				}
			}
		}
		return entries;
	}
	/**
	 * Writes into the shared static fields, so it must only run during load.
	 */
	private static void addEntry(final java.lang.String providerType, final CustomActionRecord record, final Restaurant restaurant ) {
		entry = new RestaurantEntry();
		entry.providerType = providerType;
		entry.orderType = record.name;
		entry.restaurant = restaurant;
		entry.record = record;
		entries.add(entry);
	}
}
