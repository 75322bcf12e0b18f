package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ui.BaseActivity2;
import app.ui.PreferenceStore;

/**
 * The order-ahead dashboard: a grid of tiles (ordering, basket, check-in code with its countdown,
 * messages and the other features), a home button that opens the basket or the messages, and
 * popups for the fuel pump, in-store PIN and mobile number screens. Only what its listeners use
 * is here; the screen's own setup, its tiles and the helpers that fill them were not recovered.
 */
public class HomeActivity extends BaseActivity2 {

    /** The view the dashboard's popups hang from; shown again when the loading popup closes. */
    static View popupAnchorView;

    /** The loading popup; null when none is up. */
    Dialog progressDialog;
    /** The popup of extra features (fuel pump, in-store PIN, mobile number). */
    Dialog popupDialog;
    /** The bottom home button: basket when the basket is on, else the messages. */
    Button homeButton;
    boolean basketEnabled;
    boolean messagesEnabled;
    /** The app's stored settings: the chosen store ("StoreId"), the open basket ("BasketID"). */
    public PreferenceStore preferenceStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);
    }

    /** One tile of the dashboard grid, as the configuration lists it. */
    public static final class HomeItem {
        public String type;
        public String title;
        public String contentDescription;
        public String iconName;
        public String url;
        public String action;
        public String backgroundColor;
    }

    /** The id of the open basket; empty when there is none. */
    public String getBasketId() {
        return preferenceStore.preferences.getString("BasketID", "");
    }
}
