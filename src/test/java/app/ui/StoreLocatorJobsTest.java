package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Choose a store from the store list: the screen lays out the stores it is handed, then stops where
 * it styles its title through a helper looked up by hidden name; picking a store saves it and goes
 * back.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorJobsTest {

    private static StoreItem store(int id, String name, String code) {
        StoreItem item = new StoreItem();
        item.storeId = id;
        item.storeName = name;
        item.storeCode = code;
        item.city = "Austin";
        item.zip = "78701";
        item.latitude = 30.25;
        item.longitude = -97.75;
        return item;
    }

    @Test
    public void storeListStopsAtHiddenHelperAndPickingAStoreSavesIt() {
        ArrayList<StoreItem> stores = new ArrayList<>();
        stores.add(store(7, "Main St", "MS7"));
        Intent intent = new Intent().putExtra("storeData", stores);
        ActivityController<StoreLocationActivity> controller =
                Robolectric.buildActivity(StoreLocationActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        assertTrue("stops at a hidden name, got " + stop, hidden);
        StoreLocationActivity screen = controller.get();
        TextView title = screen.findViewById(R.id.slideMenuTitleTextView);
        assertNotNull("the layout is set before the stop", title);
        assertEquals(screen.getString(R.string.zipline_store_location_page_title_text), title.getText().toString());

        screen.onStoreClick(stores.get(0));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertEquals("MS7", prefs.getString("storecode", null));
        assertEquals("7", prefs.getString("storeid", null));
        assertEquals("Main St, Austin, 78701", prefs.getString("storeAddress", null));
        assertTrue(screen.isFinishing());
    }
}
