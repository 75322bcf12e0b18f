package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import app.ui.HiddenNameException;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobsTest {

    /** Favourites: the screen lays itself out, then stops where it builds its hidden presenter. */
    @Test
    public void favoritesStopAtTheHiddenPresenter() {
        ActivityController<FavoriteStoreActivity> controller = Robolectric.buildActivity(FavoriteStoreActivity.class);
        assertThrows(HiddenNameException.class, controller::setup);
        assertNotNull("layout set before the stop", controller.get().findViewById(R.id.noFavoritesFoundTextView));
    }
}
