package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Set up store geofences: GeofenceManager fetches the regions through the hidden API service; once
 * it has them it turns each usable region into a geofence and registers them, with the broadcast
 * to EventReceiver carrying the access token, when the location client connects.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceSetupJobsTest {

    private static GeoRegion region(String code, double lat, double lon, long radius) {
        GeoRegion region = new GeoRegion();
        region.storeCode = code;
        region.coordinates = new Coordinates();
        region.coordinates.latitude = lat;
        region.coordinates.longitude = lon;
        region.radius = radius;
        return region;
    }

    @Test
    public void fetchingRegionsStopsAtHiddenApiLookup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GeofenceManager manager = new GeofenceManager(activity, true);
        try {
            manager.new FetchPayloadTask().doInBackground();
            fail("the regions are fetched through the hidden API service");
        } catch (HiddenNameException expected) {
            // stops here
        }
    }

    @Test
    public void fetchedRegionsAreRegisteredOnConnect() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        GeofenceManager manager = new GeofenceManager(activity, true);
        manager.geofences = new ArrayList<>();
        manager.locationRequest = new LocationRequest();
        PayloadHolder payload = new PayloadHolder();
        payload.regionEventAccessToken = "tok-9";
        payload.geoRegions = new ArrayList<>();
        payload.geoRegions.add(region("S1", 40.0, -74.0, 150L));
        payload.geoRegions.add(region("S2", 41.0, -75.0, 0L));   // no radius: skipped
        payload.geoRegions.add(region("", 42.0, -76.0, 90L));    // no store code: skipped
        int before = LocationServices.GeofencingApi.getRegistered().size();

        manager.new FetchPayloadTask().onPostExecute(payload);
        shadowOf(Looper.getMainLooper()).idle();

        List<GeofenceData> registered = LocationServices.GeofencingApi.getRegistered();
        assertEquals(before + 1, registered.size());
        GeofenceData fence = registered.get(registered.size() - 1);
        assertEquals("S1", fence.getRequestId());
        assertEquals(150f, fence.radius, 0f);
        assertEquals(3, fence.transitionTypes);
        PendingIntent sent = LocationServices.GeofencingApi.getPendingIntent();
        Intent intent = shadowOf(sent).getSavedIntent();
        assertEquals(EventReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals("tok-9", intent.getStringExtra("accessToken"));
        assertTrue(shadowOf(sent).isBroadcastIntent());
    }

    @Test
    public void knownLastLocationRegistersEachRegionOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(40.0);
        last.setLongitude(-74.0);
        last.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(last);
        GeofenceManager manager = new GeofenceManager(activity, true);
        manager.geofences = new ArrayList<>();
        PayloadHolder payload = new PayloadHolder();
        payload.geoRegions = new ArrayList<>();
        payload.geoRegions.add(region("S1", 40.0, -74.0, 150L));
        int before = LocationServices.GeofencingApi.getRegistered().size();

        manager.new FetchPayloadTask().onPostExecute(payload);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, LocationServices.GeofencingApi.getRegistered().size());
    }

    @Test
    public void disabledGeofencesRegisterNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GeofenceManager manager = new GeofenceManager(activity, false);
        manager.geofences = new ArrayList<>();
        PayloadHolder payload = new PayloadHolder();
        payload.geoRegions = new ArrayList<>();
        payload.geoRegions.add(region("S1", 40.0, -74.0, 150L));
        int before = LocationServices.GeofencingApi.getRegistered().size();

        manager.new FetchPayloadTask().onPostExecute(payload);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, LocationServices.GeofencingApi.getRegistered().size());
        assertEquals(0, manager.geofences.size());
    }

    @Test
    public void unknownLastLocationStopsUpdatesAfterTheFirstFix() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        GeofenceManager manager = new GeofenceManager(activity, true);
        manager.geofences = new ArrayList<>();
        manager.locationRequest = new LocationRequest();
        PayloadHolder payload = new PayloadHolder();
        payload.geoRegions = new ArrayList<>();
        payload.geoRegions.add(region("S1", 40.0, -74.0, 150L));

        manager.new FetchPayloadTask().onPostExecute(payload);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.0);
        fix.setLongitude(-74.0);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(40.0, manager.mLastLocation.getLatitude(), 0.0);
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }
}
