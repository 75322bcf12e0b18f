package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertThrows;

import app.ui.HiddenNameException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobsTest {

    /** Favourites: the screen lays itself out, then stops where it builds its hidden presenter. */
    @Test
    public void favoritesStopAtTheHiddenPresenter() {
        assertThrows(HiddenNameException.class,
                () -> Robolectric.buildActivity(FavoriteStoreActivity.class).setup());
    }
}
