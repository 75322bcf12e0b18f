/*
 * Handles each geofence transition intent in the background and reports it to the server, then
 * shows the server's reply as a notification. enqueueWork hands an intent to the worker;
 * onHandleWork turns it into a GeofencingEvent and reads the token and card number extras. For
 * enter (1) and exit (2) transitions it passes the first triggering geofence and the event
 * location to checkIn. A non-null reply goes to showNotification. Both checkIn and the
 * getResources override run an integrity check against the application context first and throw
 * TamperException on a mismatch, so every resource lookup in showNotification goes through that
 * check too.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.NotificationCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.util.List;

public class CheckInJobService extends WorkService {
    /**
     * Read from a boolean resource on each showNotification call; with
     * orderTakeoutNavigationEnabled it decides which home screen the notification opens.
     */
    private boolean isDesign1Enabled;
    /**
     * Holds the reply of the latest checkIn call; it is reset to null at the start of each call,
     * so a call that fails cannot return an earlier reply.
     */
    private String result;
    /**
     * Replaced by onHandleWork for every intent it handles.
     */
    private GeofencingEvent geofencingEvent;
    private boolean orderTakeoutNavigationEnabled;

    /**
     * A null intent is rejected with IllegalArgumentException before any worker is looked up. The
     * same job id, 579, goes to both ensureWorker and ensureJobId.
     */
    public static void enqueueWork(Context context, Intent work) {
        ComponentName component = new ComponentName(context, CheckInJobService.class);
        if (work == null) {
            throw new IllegalArgumentException("work must not be null");
        }
        // ensureWorker, ensureJobId and enqueueWork all run while LOCK is held, so no other thread
        // synchronizing on LOCK can run between them.
        synchronized (LOCK) {
            WorkEnqueuer enqueuer = ensureWorker(context, component, true, 579);
            enqueuer.ensureJobId(579);
            enqueuer.enqueueWork(work);
        }
    }

    /**
     * Returns the server reply. After a caught failure it returns null.
     */
    private String checkIn(String accessToken, String eventType, StringPair geofenceData, Coordinates coordinates, String printedCardNumber) {
        // Any Throwable not caught inside, such as TamperException or a reflection failure,
        // reaches the outer catch and is rethrown unchecked. Only the four exception types caught
        // around the API call are swallowed, and they yield null.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            // Without an attached base context, the integrity check below is skipped and the
            // check-in goes ahead.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // integrity check of the application
            if (applicationContext != null) {
                IntegrityResult integrity = IntegrityCheck.run(applicationContext, 1795958417);
                int expected = integrity.getExpected();
                int actual = integrity.getActual();
                // On a mismatch an IntegrityReport is constructed and the check-in is aborted
                // before any network call is made.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 512);
                    throw new TamperException("1795958417");
                }
            }
            result = null;
            try {
                // create the API service instance reflectively when it is not set yet
                if (((Class) ClassResolver.resolve(5 - View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0') + 48,
                        (char) (android.os.Process.getGidForName("") + 1))).getField("setMenu").get(null) == null) {
                    // The API service is built by a static factory method that takes the app
                    // context, then stored in the static field, so later calls skip this creation
                    // step.
                    Context context = MainApplication.getAppContext();
                    Object instance;
                    try {
                        Object[] args = {context};
                        instance = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47, (char) Color.blue(0)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective invoke wraps the target's failure in another exception;
                        // rethrowing the cause passes the factory's own exception on to the outer
                        // catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            47 - View.combineMeasuredStates(0, 0),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("setMenu")
                            .set(null, instance);
                }
                // The stored service sends the event type, token, coordinates, geofence data and
                // card number, and its reply becomes the return value.
                result = ((ApiService) ((Class) ClassResolver.resolve(4
                        - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("setMenu").get(null))
                        .submitOrder(MainApplication.getAppContext(), accessToken, coordinates, eventType, geofenceData, printedCardNumber);
            } catch (IOException e) {
                // For IOException, ErrorCodeException, ConfigException and MessageException only a
                // stack trace is printed; result stays null and no notification follows.
                e.printStackTrace();
            } catch (ErrorCodeException e) {
                e.printStackTrace();
            } catch (ConfigException e) {
                e.printStackTrace();
            } catch (MessageException e) {
                e.printStackTrace();
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Either flag being true sends the notification to the activity found by the action "<package
     * name>.HomeActivity", with IsNeedToClearAdapterObject set; if both are false it targets
     * HomeActivity2 directly.
     */
    private void showNotification(String fenceId) {
        orderTakeoutNavigationEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        long when = System.currentTimeMillis();
        Intent go;
        if (orderTakeoutNavigationEnabled || isDesign1Enabled) {
            StringBuilder intentToLaunch1 = new StringBuilder();
            intentToLaunch1.append(getPackageName()).append(".HomeActivity");
            // The Intent(String) constructor sets this string as the intent's action, so it only
            // resolves if some activity declares that action.
            go = new Intent(intentToLaunch1.toString());
            go.putExtra("IsNeedToClearAdapterObject", true);
        } else {
            go = new Intent(this, HomeActivity2.class);
        }
        // NEW_TASK is required to start an activity from a non-activity context such as this
        // service; CLEAR_TASK removes the activities already in that task.
        go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent is reused and its
        // extras are replaced by this intent's.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, go, PendingIntent.FLAG_UPDATE_CURRENT);
        // The builder's channel id must equal NOTIFICATION_CHANNEL_ID below, or the notification
        // is posted to a channel that was never created.
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this, "my_channel_01");
        mNotifyBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
        mNotifyBuilder.setSmallIcon(R.drawable.icon_transperent);
        mNotifyBuilder.setColor(getResources().getColor(R.color.primary_color));
        mNotifyBuilder.setContentText(fenceId)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(when)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(fenceId));
        String NOTIFICATION_CHANNEL_ID = "my_channel_01";
        CharSequence channelName = getResources()
                .getString(R.string.app_name);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From API 26 (O) a notification only appears if its channel exists, so the channel is
        // created before notify; the notification itself is built above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null) {
            // The fixed id 0 makes each new reply replace the previous notification instead of
            // adding another.
            notificationManager.notify(0, mNotifyBuilder.build());
        }
    }

    @Override
    public final void onHandleWork(Intent intent) {
        boolean hasError;
        GeofencingEvent event = geofencingEvent = GeofencingEvent.from(intent);
        // An error code of -1 means the event has no error; any other value ends handling without
        // a server call.
        if (event.errorCode != -1) {
            hasError = true;
        } else {
            hasError = false;
        }
        if (hasError) {
            return;
        }
        int transitionType = geofencingEvent.transitionType;
        // The empty defaults apply only when there are no extras; when extras exist but lack a
        // key, getString returns null.
        String accessToken = "", printedCardNumber = "";
        if (intent.getExtras() != null) {
            accessToken = intent.getExtras().getString("accessToken");
            printedCardNumber = intent.getExtras().getString("printedCardNumber");
        }
        Coordinates coordinates = new Coordinates();
        StringPair geofenceData = new StringPair();
        // The key is fixed; the value becomes the request id of the triggering geofence, which is
        // the store code under which the geofence was registered.
        geofenceData.first = "storeCode";
        // entering a geofence
        if (transitionType == 1) {
            List<GeofenceData> triggeringGeofences = geofencingEvent.triggeringGeofences;
            Location triggeringLocation = geofencingEvent.triggeringLocation;
            coordinates.latitude = triggeringLocation.getLatitude();
            coordinates.longitude = triggeringLocation.getLongitude();
            // Only the first triggering geofence is reported, even when several fire in one event.
            geofenceData.second = triggeringGeofences.get(0).getRequestId();
            // The network call runs synchronously on the worker thread handling this intent.
            String checkIn = checkIn(accessToken, "ENTER", geofenceData, coordinates, printedCardNumber);
            if (checkIn != null) {
                String fenceId = triggeringGeofences.get(0).getRequestId();
                showNotification(checkIn);
            }
            return;
        }
        // leaving a geofence
        if (transitionType == 2) {
            List<GeofenceData> triggeringGeofences = geofencingEvent.triggeringGeofences;
            Location triggeringLocation = geofencingEvent.triggeringLocation;
            coordinates.latitude = triggeringLocation.getLatitude();
            coordinates.longitude = triggeringLocation.getLongitude();
            geofenceData.second = triggeringGeofences.get(0).getRequestId();
            String checkIn = checkIn(accessToken, "EXIT", geofenceData, coordinates, printedCardNumber);
            if (checkIn != null) {
                String fenceId = triggeringGeofences.get(0).getRequestId();
                showNotification(checkIn);
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Every resource lookup runs its own integrity check, with a different seed from checkIn's; a
     * TamperException from here reaches callers such as showNotification.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // integrity check of the application
        if (applicationContext != null) {
            IntegrityResult integrity = IntegrityCheck.run(applicationContext, -2092645170);
            int expected = integrity.getExpected();
            int actual = integrity.getActual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, 512);
                throw new TamperException("-2092645170");
            }
        }
        return super.getResources();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
