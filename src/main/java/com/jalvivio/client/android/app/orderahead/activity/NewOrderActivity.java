package com.jalvivio.client.android.app.orderahead.activity;

import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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
}
