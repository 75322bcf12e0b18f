package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.OrderItemAdapter;

import app.ui.BaseStoreActivity;
import app.ui.JsonPayload;
import app.ui.Store;

/**
 * The store-selection screen of a new order: a search field over a list of nearby stores. Only
 * the state that its listeners ($ classes) and the other screens read is here; the screen's own
 * body (its layout and set-up) is not part of the sources.
 */
public class NewOrderActivity extends BaseStoreActivity {

    /** Kinds of store search the search field starts. */
    enum SearchType {
        POSTAL_CODE,
        NEAR_BY_LOCATION
    }

    /** Saved order lines of stores, one payload a store; the catering screen reads a store's lines back. */
    public static List<JsonPayload> storePayloads = new ArrayList<>();
    /** Stores picked on this screen, matched by name when an order mode is chosen. */
    public static List<Store> storeSelections = new ArrayList<>();

    /** Order mode handed on when a store's map is opened from the list. */
    public boolean orderMode;
    /** The search field, and the button that clears it (shown only while the field has text). */
    EditText searchField;
    View clearButton;
    TextView titleText;
    /** Stores found by the last search, and the list the store rows show. */
    private List<Store> stores = new ArrayList<>();
    List<Store> storeList = new ArrayList<>();
    /** Last location fix the stores were searched around. */
    Location currentLocation;
    /** The store whose row was tapped last. */
    Store selectedItem;
    /** Top of the miles filter: the proximity bar's 100 stands for this many miles. */
    int maxMiles;
    /** Miles chosen on the proximity bar, as its label shows them. */
    String selectedMiles;
    /** Radius, in miles, that the store search looks around the location. */
    double searchRadius;
    /** Request code of the location-settings resolution, as the fuel-pump screen asks it (1). */
    static final int REQUEST_LOCATION_SETTINGS = 1;
    /** The store rows and their adapter. */
    RecyclerView storeListView;
    OrderItemAdapter orderItemAdapter;
    /** Filter text handed to the store search with the location and radius. */
    String storeFilter;
    /** Whether the search field searches stores by text, and by city name too. */
    boolean nameSearchEnabled;
    boolean citySearchEnabled;
    /** Location updates of a search near the device; the listener is NewOrderActivity$3. */
    LocationManager locationManager;
    LocationListener locationListener;

    /** Keeps the store whose row the user tapped. */
    public void setSelectedItem(Store store) {
        selectedItem = store;
    }

    static List<Store> getStores(NewOrderActivity activity) {
        return activity.stores;
    }

    static Location getCurrentLocation(NewOrderActivity activity) {
        return activity.currentLocation;
    }

    /** Drops the narrowing of the list: the rows show every store the last search found again. */
    static void resetFilters(NewOrderActivity activity) {
        activity.storeList.clear();
        activity.storeList.addAll(activity.stores);
    }

    /** Makes the given miles the radius of the next store search. */
    static void setMaxDistance(NewOrderActivity activity, String miles) {
        activity.searchRadius = Double.parseDouble(miles);
    }

    /** One fix is enough for a store search: further location updates are stopped. */
    void onLocationUpdate() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    /** Redraws the store rows. */
    static void refreshList(NewOrderActivity activity) {
        activity.orderItemAdapter.notifyDataSetChanged();
    }

    /** Shows the store list once stores are found. */
    static void showLocations(NewOrderActivity activity, List<Store> found) {
        activity.storeListView.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** A new search starts: a location search still running is stopped, so its fix can't replace the new results. */
    static void prepareSearch(NewOrderActivity activity) {
        activity.onLocationUpdate();
    }

    /** Whether the device's GPS or network location is switched on. */
    static boolean isLocationEnabled(NewOrderActivity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Searches the stores around the place a zip code or city name names. */
    static void searchZipOrCity(NewOrderActivity activity, String text, Context context) {
        activity.new SearchTask(text).execute(new Void[0]);
    }

    /**
     * Starts a store search: around the postal code typed in the search field, or around the
     * device's next location fix (NewOrderActivity$3 fetches the stores around it).
     */
    static void startSearch(NewOrderActivity activity, SearchType type) {
        if (type == SearchType.NEAR_BY_LOCATION) {
            activity.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            activity.locationListener = new NewOrderActivity$3(activity);
            activity.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F,
                    activity.locationListener);
            if (activity.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                activity.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F,
                        activity.locationListener);
            }
        } else {
            activity.new SearchTask(activity.searchField.getText().toString().trim()).execute(new Void[0]);
        }
    }

    /**
     * Would search the stores around the place the text names (zip code, city or state); the
     * request that finds the place is in no file, so nothing is searched.
     */
    class SearchTask extends AsyncTask<Void, Void, Void> {

        SearchTask(String query) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    /** Lists the stores found so far by name (NewOrderActivity$LoadStoresTask$5), for a search without location. */
    class LoadStoresTask extends AsyncTask<Void, Void, List<Store>> {

        LoadStoresTask(byte unused) {
        }

        @Override
        protected List<Store> doInBackground(Void... voids) {
            List<Store> byName = new ArrayList<>(stores);
            Collections.sort(byName, new NewOrderActivity$LoadStoresTask$5());
            return byName;
        }

        @Override
        protected void onPostExecute(List<Store> byName) {
            storeList.clear();
            storeList.addAll(byName);
            showLocations(NewOrderActivity.this, byName);
            refreshList(NewOrderActivity.this);
        }
    }
}
