package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.Store;
import app.ui.ValueSeekBar;

/**
 * Start an order: the store-selection screen opens as the dashboard sends it ("from"), its search
 * field shows the clear button only while it holds text, and the miles filter sets the search radius.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderJobsTest {

    @Test
    public void storeScreenOpensAndItsMilesFilterSetsTheSearchRadius() {
        Context context = RuntimeEnvironment.getApplication();
        // The sign-in screen names the screen by action; the manifest must lead it here.
        ResolveInfo target = context.getPackageManager()
                .resolveActivity(new Intent(context.getPackageName() + ".NewOrderActivity"), 0);
        assertEquals(NewOrderActivity.class.getName(), target.activityInfo.name);

        Intent intent = new Intent(context, NewOrderActivity.class).putExtra("from", "locationdetail");
        NewOrderActivity screen = Robolectric.buildActivity(NewOrderActivity.class, intent).setup().get();

        screen.searchField = new EditText(screen);
        screen.clearButton = new View(screen);
        screen.searchField.addTextChangedListener(new NewOrderActivity$13(screen));
        screen.searchField.setText("02134");
        assertEquals(View.VISIBLE, screen.clearButton.getVisibility());
        screen.searchField.setText("");
        assertEquals(View.GONE, screen.clearButton.getVisibility());

        Store store = new Store();
        store.name = "Main Street";
        NewOrderActivity.getStores(screen).add(store);
        screen.maxMiles = 25;
        TextView proximityValue = new TextView(screen);
        ValueSeekBar proximityBar = new ValueSeekBar(screen);
        proximityBar.setOnProgressChangeListener(new NewOrderActivity$15(screen, proximityValue, proximityBar));
        proximityBar.setProgress(50);

        assertEquals("(Selected 0 - 12 miles)", proximityValue.getText().toString());
        assertEquals("12", screen.selectedMiles);
        assertEquals(12.0, screen.searchRadius, 0.0);
        assertEquals(Collections.singletonList(store), screen.storeList);
    }

    @Test
    public void nearbySearchListensToNetworkLocationWhenOnlyItIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        NewOrderActivity screen = Robolectric.buildActivity(NewOrderActivity.class,
                new Intent(context, NewOrderActivity.class)).setup().get();

        assertEquals(true, NewOrderActivity.isLocationEnabled(screen));
        NewOrderActivity.startSearch(screen, NewOrderActivity.SearchType.NEAR_BY_LOCATION);
        assertEquals(Collections.singletonList(screen.locationListener),
                shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER));
    }
}
