package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import app.ui.ApiService;
import androidx.recyclerview.widget.RecyclerView;
import app.ReflectionLoader;

/**
 * Refetches stores around each new location fix. Provider and status changes are ignored.
 */
final class NewOrderActivity$3 implements LocationListener {
    private NewOrderActivity activity;

    NewOrderActivity$3(NewOrderActivity newOrderActivity) {
        this.activity = newOrderActivity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            // onLocationUpdate runs before currentLocation is replaced, so it still sees the
            // previous fix.
            this.activity.onLocationUpdate();
            this.activity.currentLocation = location;
            Context applicationContext = this.activity.getApplicationContext();
            double latitude = NewOrderActivity.getCurrentLocation(this.activity).getLatitude();
            double longitude = NewOrderActivity.getCurrentLocation(this.activity).getLongitude();
            // Passes the coordinates to a static write(Context, double, double) of a reflectively loaded class
            try {
                Object[] args = new Object[3];
                args[2] = longitude;
                args[1] = latitude;
                args[0] = applicationContext;
                ((Class) ReflectionLoader.loadClass(5 - Color.blue(0), TextUtils.lastIndexOf("", '0') + 48,
                        (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                        .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Both store lists are cleared before the fetch. If the lookup or fetch throws,
                // the error is logged and the list view is refreshed to show both lists empty.
                NewOrderActivity.getStores(this.activity).clear();
                this.activity.storeList.clear();
                int i = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                float minVolume = AudioTrack.getMinVolume();
                // The ApiService instance is read from the static field "setMenu" of a
                // reflectively loaded class.
                ApiService apiService = (ApiService) ((Class) ReflectionLoader.loadClass(i, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)))).getField("setMenu").get(null);
                // searchRadius is boxed to a Double, and null is passed as the fifth argument.
                NewOrderActivity.getStores(this.activity).addAll(apiService.fetchData(this.activity, NewOrderActivity.getCurrentLocation(this.activity).getLatitude(), NewOrderActivity.getCurrentLocation(this.activity).getLongitude(), Double.valueOf(this.activity.searchRadius), null, this.activity.storeFilter));
                // storeList is refilled from the same fetched stores, so both lists hold the same
                // entries.
                this.activity.storeList.addAll(NewOrderActivity.getStores(this.activity));
            } catch (Exception e) {
                Log.w("NewOrderActivity", "Store fetch failed", e);
                this.activity.orderItemAdapter.notifyDataSetChanged();
                return;
            }
            // When no stores come back, only the list view's adapter is refreshed.
            if (NewOrderActivity.getStores(this.activity) != null && NewOrderActivity.getStores(this.activity).size() > 0) {
                NewOrderActivity newOrderActivity = this.activity;
                NewOrderActivity.showLocations(newOrderActivity, NewOrderActivity.getStores(newOrderActivity));
                RecyclerView itemListView = this.activity.storeListView;
                // Any scroll in progress is stopped before the data changes under it.
                itemListView.stopScroll();
                // Clearing the view pool drops recycled rows built for the old stores.
                itemListView.getRecycledViewPool().clear();
                this.activity.orderItemAdapter.notifyDataSetChanged();
            } else {
                this.activity.orderItemAdapter.notifyDataSetChanged();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls leave through rethrow because
            // onLocationChanged cannot declare them.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int i, Bundle bundle) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
