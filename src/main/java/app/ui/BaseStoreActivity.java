package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

/**
 * Base of the ordering and store screens.
 */
public abstract class BaseStoreActivity extends FragmentActivity {

    /** The store the user chose to order from, shared by the ordering screens. */
    public static Store currentStore;
    /** The app settings the ordering screens read; null until a screen stores them. */
    public static AppConfig appConfig;
    /** The last basket the server created for this screen, as it answered. */
    protected JSONObject basket;
    /** The menu settings the ordering screens read; null until a screen stores them. */
    public static MenuSettings menuSettings;
    /** Display size in pixels, measured by prepareLayout. */
    protected int screenWidth;
    protected int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
    }

    /** Measures the display for the sizes the screens compute from it. */
    protected void prepareLayout() {
        screenWidth = getScreenWidth();
        screenHeight = getScreenHeight();
    }

    /** The store the ordering screens work with (see openStore), or null. */
    public Store getStore() {
        return currentStore;
    }

    /** The menu settings stored for the ordering screens, or null. */
    public MenuSettings getMenuSettings() {
        return menuSettings;
    }

    /** Width of the display in pixels. */
    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /** Keeps the basket the server answered with, for the screens opened next. */
    public void write(JSONObject basket) {
        this.basket = basket;
    }

    /** Makes store the one the ordering screens work with. */
    public void openStore(Store store) {
        currentStore = store;
    }

    /** The app settings stored for the ordering screens, or null. */
    public AppConfig getAppConfig() {
        return appConfig;
    }

    /** Height of the display in pixels. */
    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
