/*
 * Loads store regions from the API service, turns them into circular geofences and registers them
 * with Google Play services, so that enter and exit events are broadcast to EventReceiver with
 * token and card number extras. The steps follow a fixed order: start checks permission,
 * initialize reads the card number and runs FetchPayloadTask, and the task's onPostExecute stores
 * the regions and token, then builds geofences and connects a GoogleApiClient when enabled.
 * connectionListener.onConnected then gets a location and registers the geofence list. geofences,
 * geoRegions, accessToken and cardNumber are shared state filled in that order. The listeners cast
 * context to Activity, so context must be an Activity.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.TaskStatusListener;
import com.google.android.gms.common.internal.VoidConverter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeofenceManager implements LocationListener {

    /**
     * Tag for the log entry written when geofence registration fails.
     */
    static final String TAG = GeofenceManager.class.getSimpleName();
    Context context;


    FusedLocationProviderClient locationProvider;
    GoogleApiClient locationClient;
    LocationRequest locationRequest;
    /**
     * accessToken comes from the payload's regionEventAccessToken and cardNumber from the account;
     * both travel to EventReceiver as extras of the PendingIntent.
     */
    String accessToken, cardNumber;

    /**
     * Filled by buildGeofences; onConnected clears it before building again.
     */
    ArrayList<GeofenceData> geofences;
    PendingIntent pendingIntent;
    private GeofencingClient geofencingClient;
    private List<GeoRegion> geoRegions;
    /**
     * When false the payload is still loaded, but no client is connected and no geofence is
     * registered.
     */
    private boolean enableGeofences = false;
    /**
     * Set by the location callbacks; onConnected checks it to decide between requesting updates
     * and rebuilding the geofences.
     */
    Location mLastLocation = null;

    public GeofenceManager(Context context, boolean enableGeofences) {
        this.context = context;
        this.enableGeofences = enableGeofences;
        locationProvider = new FusedLocationProviderClient(context);
        geofencingClient = new GeofencingClient(context);
    }

    /**
     * From Android 10 (Q), initialize only runs if background location is granted; otherwise start
     * returns without doing anything. Below Q no permission is checked here. Exceptions are
     * printed, not thrown.
     */
    public final void start() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    initialize();
                }
                return;
            }
            initialize();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * If the card number lookup fails, the stack trace is printed, cardNumber keeps its previous
     * value, and setup continues.
     */
    private void initialize() {
        try {
            // the API service instance is resolved reflectively
            cardNumber = ((ApiService) ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 5,
                    47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) KeyEvent.normalizeMetaState(0)))
                    .getField("setMenu").get(null)).getAccount().getPrintedCardNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each initialize starts with a new, empty geofence list.
        geofences = new ArrayList<>();

        // High-accuracy updates every 1000 ms; onConnected uses this request for a one-time
        // location fix.
        locationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000L)
                .setFastestInterval(1000L);
        // Runs asynchronously; the regions, token and client connection are only available after
        // onPostExecute has run.
        new FetchPayloadTask().execute();
    }

    /**
     * Skips regions with a zero radius or an empty store code. The radius goes through longValue,
     * so any fraction is dropped: 150.7 becomes 150.0f. A null geoRegions, or an exception on any
     * region, stops the loop, and the remaining regions are not added.
     */
    public final void buildGeofences() {
        try {
            for (GeoRegion geoRegion : geoRegions) {
                Coordinates center = geoRegion.coordinates;
                float radius = geoRegion.radius.longValue();
                if (radius != 0 && !TextUtils.isEmpty(geoRegion.storeCode)) {
                    // The store code becomes the request id, which CheckInJobService sends back as
                    // the storeCode value.
                    addGeofence(geoRegion.storeCode, center.latitude.doubleValue(), center.longitude.doubleValue(), radius);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void addGeofence(String requestId, double lat, double lon, float radius) {
        GeofenceData.Builder reqBuilder = new GeofenceData.Builder();
        reqBuilder.requestId = requestId;
        // enter and exit transitions
        reqBuilder.transitionTypes = 3;
        // circular region
        reqBuilder.regionType = 1;
        reqBuilder.latitude = lat;
        reqBuilder.longitude = lon;
        reqBuilder.radius = radius;
        // never expires
        reqBuilder.expirationDuration = -1L;
        GeofenceData geofence = reqBuilder.build();
        geofences.add(geofence);
    }

    /**
     * Returns the field if it has been set; otherwise it builds a broadcast to EventReceiver.
     * Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent gets the
     * latest token and card number extras.
     */
    private PendingIntent getPendingIntent() {
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(context, EventReceiver.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("printedCardNumber", cardNumber);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * geofences must be non-empty, because the Play services builder rejects an empty list with
     * IllegalArgumentException; onConnected checks the size before calling this.
     */
    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // trigger when the device is already inside a geofence
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofences);
        return builder.build();
    }

    /**
     * Location fixes arrive through the LocationCallback in onConnected, not through this listener
     * method.
     */
    @Override
    public final void onLocationChanged(Location location) {

    }

    /**
     * doInBackground runs fetch off the main thread, and onPostExecute receives its result on the
     * main thread.
     */
    public final class FetchPayloadTask extends AsyncTask<Void, Void, Object> {
        private PayloadHolder payload;

        @Override
        protected Object doInBackground(Void... voids) {
            return fetch();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * IOException, ErrorCodeException and MessageException are dropped, and payload keeps its
         * earlier value, which is null on the first run. Any other Throwable is rethrown unchecked
         * out of doInBackground.
         */
        private Object fetch() {
            try {
                try {
                    payload = ((ApiService) ((Class) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0),
                            47 - ExpandableListView.getPackedPositionType(0L), (char) TextUtils.getOffsetAfter("", 0)))
                            .getField("setMenu").get(null))
                            .loadCardNumber(context);
                } catch (IOException e) {
                    e.getMessage();
                } catch (ErrorCodeException e) {
                    e.getMessage();
                } catch (MessageException e) {
                    e.getMessage();
                }
                return payload;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onPostExecute(Object payload) {
            super.onPostExecute(payload);
            try {
                // A null payload does nothing. A payload with null geoRegions returns before the
                // token is stored.
                if (payload != null) {
                    PayloadHolder clientPayload = (PayloadHolder) payload;
                    geoRegions = clientPayload.geoRegions;
                    if (geoRegions == null) {return;}
                    accessToken = clientPayload.regionEventAccessToken;

                    if (enableGeofences) {
                        buildGeofences();
                        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context)
                                .addApi(LocationServices.API);

                        GoogleApiClient.ConnectionCallbacks connectionListener = GeofenceManager.this.connectionListener;
                        if (connectionListener == null) {
                            throw new NullPointerException("Listener must not be null");
                        }
                        builder.addConnectionCallbacks(connectionListener);

                        GoogleApiClient.OnConnectionFailedListener failureListener = GeofenceManager.this.failureListener;
                        if (failureListener == null) {
                            throw new NullPointerException("Listener must not be null");
                        }
                        builder.addOnConnectionFailedListener(failureListener);

                        locationClient = builder.build();
                        // connect is asynchronous; registration happens later in
                        // connectionListener.onConnected.
                        locationClient.connect();
                        return;
                    }
                    // With geofences disabled, any client connected earlier is disconnected.
                    if (locationClient != null) {
                        locationClient.disconnect();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // rethrows a checked exception without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Location is fetched only when both coarse and fine permission are granted. Registration is
     * still attempted without them; a missing permission then shows up as a SecurityException,
     * which ends the method silently.
     */
    GoogleApiClient.ConnectionCallbacks connectionListener = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The success listener is bound to the Activity's lifecycle, which is why context
                // must be an Activity.
                locationProvider.getLastLocation().addOnSuccessListener((Activity) context, new OnSuccessListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        Location location = (Location) result;
                        mLastLocation = location;
                    }
                });
                if (mLastLocation == null) {
                    // This is a one-time request: the callback stores the first fix and then
                    // removes itself. Updates are delivered on the looper of the thread running
                    // onConnected.
                    locationProvider.requestLocationUpdates(locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            locationResult.getLastLocation();
                            mLastLocation = locationResult.getLastLocation();
                            getPendingIntent();
                            locationProvider.removeLocationUpdates(this);
                        }
                    }, Looper.myLooper());

                } else {
                    mLastLocation.getLatitude();
                    mLastLocation.getLongitude();
                    // The list is cleared first so buildGeofences does not append every region a second time.
                    geofences.clear();
                    buildGeofences();
                }
            }
            // Nothing is registered when no region produced a geofence.
            if (geofences == null || geofences.size() <= 0) {
                return;
            }
            try {

                //noinspection MissingPermission
                GeofencingClient client = geofencingClient;
                GeofencingRequest request = getGeofencingRequest();
                PendingIntent intent = getPendingIntent();
                PendingResult<Status> pendingResult = LocationServices.GeofencingApi.addGeofences(
                        client.asGoogleApiClient(), request, intent);
                VoidConverter converter = new VoidConverter();
                PendingResultUtil.ExceptionConverter exceptionConverter = PendingResultUtil.defaultConverter;
                TaskCompletionSource taskSource = new TaskCompletionSource<>();
                // The registration outcome is routed into a task whose success listener does
                // nothing and whose failure listener logs.
                pendingResult.addStatusListener(new TaskStatusListener(pendingResult, taskSource, converter, exceptionConverter));
                // Like the location listener, both task listeners are bound to context as an
                // Activity.
                taskSource.getTask().addOnSuccessListener((Activity) context, new OnSuccessListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                    }
                }).addOnFailureListener((Activity) context, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "Geofence registration failed", e);
                    }
                });
            } catch (SecurityException securityException) {
                // A missing location permission ends registration without logging anything.
                return;
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onConnectionSuspended(int i) {
        }
    };

    // Called when connecting the location client fails
    GoogleApiClient.OnConnectionFailedListener failureListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
        }
    };

}
