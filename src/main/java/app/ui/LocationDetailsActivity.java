/*
 * Shows the details of one store passed in the launching intent: it inflates a layout into the
 * inherited content area, centres a map on the store, and binds up to six action buttons whose
 * labels, action types and URLs come from resource arrays. Session state and many helpers live as
 * static members of the class returned by ClassRegistry.lookup(5, 47, (char) 0): the field setMenu
 * holds the ApiService, and helper methods are invoked reflectively by name, with failures
 * unwrapped and rethrown unchecked. onCreate runs integrity checks, reads the store, then calls
 * setupButtons; onResume requests the map and reruns the account, reward/SSO and order-online
 * setup. Check-in runs in CheckInTask, whose result type picks the dialog and the values stored.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.Serializable;
import java.lang.Class;
import java.lang.Double;
import java.lang.Object;
import java.lang.String;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class LocationDetailsActivity extends BaseActivity2 implements OnMapReadyListener
{
    /**
     * The store shown here. It comes from the intent extra "store" and is replaced by the copy in
     * the saved instance state when one exists, so a recreated activity keeps the store it was
     * showing; onSaveInstanceState writes it back out.
     */
    Store store;

    // URLs configured for each action
    String callUrl, directionsUrl, menuUrl, orderOnlineUrl, checkinUrl, reservationsUrl;
    /**
     * Fallback start point for directions, used only when the reflective location lookup in
     * directionsClickListener returns null; both come from optional intent extras and may stay
     * null.
     */
    Double lastLatitude, lastLongitude;
    /**
     * Recomputed from the setMenu field each time it is used (setupButtons, setupAccountButtons,
     * the check-in click), so it only reflects the most recent check, not a value kept across the
     * activity's life.
     */
    Boolean isLoggedIn;
    /**
     * Written only by CheckInTask's ExpiryException branch and read back there to build the local
     * dialog title.
     */
    String dialogTitle;

    /**
     * Null until onMapReady delivers it; onPause tests for null because a pause can arrive before
     * the map is ready.
     */
    private MapDelegate mapDelegate;

    /**
     * Only the length, six, is read: it sizes actionButtons and bounds the resource-array loop in
     * setupButtons, so changing the slot count means changing this array, buttonIds and
     * buttonNames together.
     */
    private static final int[] buttonSlots = {0, 0, 0, 0, 0, 0};
    private Button[] actionButtons = new Button[buttonSlots.length];

    /**
     * Filled in setupButtons by resolving buttonNames through getIdentifier; the same index in
     * buttonIds, buttonNames and actionButtons refers to the same view.
     */
    private int[] buttonIds = {0, 0, 0, 0, 0, 0};
    /**
     * Order sets the slot: array location_details_button_N configures the view at index N-1. The
     * action bound to a view comes from that array, not from the view's name, so if
     * location_details_button_1 says "menu", the view named location_details_call_btn gets the
     * menu listener.
     */
    private String[] buttonNames =
    {
        "location_details_call_btn", "location_details_directions_btn",
        "location_details_checkin_btn", "location_details_reservation_btn",
        "location_details_menu_btn", "location_details_order_online_btn"
    };

    /**
     * Scratch state for the slot loop in setupButtons; typedArray is a field so the catch block
     * there can still recycle an array that was obtained before a failure.
     */
    private int buttonArrayId;
    private String currentValue;
    private TypedArray typedArray;
    private String buttonText;
    private ActionType actionType;
    /**
     * Last check-in task started, kept so onBackPressed can cancel it before leaving.
     */
    private AsyncTask<?, ?, ?> loadTask;

    public LocationDetailsActivity()
    {
    }

    /*
     * On Click listener to call the store or open the configured call URL.
     */
    private View.OnClickListener callClickListener = new View.OnClickListener()
    {
        // A non-empty callUrl taken from the slot's resource array is opened in a browser. An
        // empty one falls back to in-app handling: when the resource flag read next is true it
        // opens HomeActivity3 with the store code, otherwise it opens the dialer if the store has
        // a phone number.
        public void onClick(View v)
        {
            if (callUrl.isEmpty())
            {
                if (getResources().getBoolean(R.bool.boudin))
                {
                    Intent intent = new Intent(LocationDetailsActivity.this, HomeActivity3.class);
                    if (store.code != null)
                    {
                    }
                    // The extra is put even when store.code is null, so HomeActivity3 receives a
                    // null storeCode in that case.
                    intent.putExtra("storeCode", store.code);
                    startActivity(intent);
                    return;
                }
                // With no call URL and no phone number the click does nothing.
                if (store.contact.phone != null)
                {
                    dialNumber(LocationDetailsActivity.this, store.contact.phone);
                    return;
                }
            }
            else
            {
                openInBrowser(LocationDetailsActivity.this, callUrl);
            }
        }
    };

    /*
     * On Click listener to view/start directions.
     */
    private View.OnClickListener directionsClickListener = new View.OnClickListener()
    {
        // An empty directionsUrl means in-app directions: a Google Maps query from the device's
        // position to the store. A non-empty one skips all of that and is opened in a browser at
        // the end.
        public void onClick(View v)
        {
            if (directionsUrl.isEmpty())
            {
                Location lastLocation;
                try
                {
                    // A static method named "MediaBrowserCompat$MediaItem" is looked up on the
                    // registry class and invoked with this activity; its result is used as the
                    // current position and may be null.
                    lastLocation = (Location) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                            .invoke(null, LocationDetailsActivity.this);
                }
                catch (Throwable th)
                {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the target's
                    // own exception; lookup failures such as NoSuchMethodException have no cause
                    // and are rethrown as they are. The same pattern follows each reflective call
                    // in this class.
                    if (th.getCause() != null)
                        throw rethrow(th.getCause());
                    else
                        throw rethrow(th);
                }

                StringBuilder directionsStringBuilder = new StringBuilder();
                Double latitude;
                Double longitude;
                // A null live position falls back to the coordinates passed in the intent extras.
                if (lastLocation != null)
                {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                }
                else
                {
                    latitude = lastLatitude;
                    longitude = lastLongitude;
                }

                // Both ends are written as "lat,long" pairs. Example: a start of 40.0, -75.0 and a
                // store at 40.1, -75.2 give the query saddr=40.0,-75.0&daddr=40.1,-75.2 appended
                // to the maps address.
                if (latitude != null && longitude != null)
                {
                    directionsStringBuilder.append("http://maps.google.com/maps?");
                    directionsStringBuilder.append("saddr=").append(latitude).append(",").append(longitude);
                    directionsStringBuilder.append("&");
                    directionsStringBuilder.append("daddr=").append(store.latitude).append(",").append(store.longitude);

                    Intent directionsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(directionsStringBuilder.toString()));
                    startActivity(directionsIntent);
                    // Returning here keeps the browser fallback below from also running.
                    return;
                }

                // With no start position at all, the no_location message is passed to the
                // reflective "read" helper together with true, and nothing is opened.
                String message = getResources().getString(R.string.no_location);
                try
                {
                    ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                            .getMethod("read", Activity.class, String.class, boolean.class)
                            .invoke(null, LocationDetailsActivity.this, message, true);
                    return;
                }
                catch (Throwable th)
                {
                    if (th.getCause() != null)
                        throw rethrow(th.getCause());
                    else
                        throw rethrow(th);
                }
            }
            // Reached only when directionsUrl is non-empty, because both in-app paths above return
            // or throw.
            openInBrowser(LocationDetailsActivity.this, directionsUrl);
        }
    };

    /*
     * On Click listener to view the menu.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener()
    {
        // Unlike call, directions and check-in there is no in-app fallback: the configured URL
        // goes straight to openInBrowser.
        public void onClick(View v)
        {
            openInBrowser(LocationDetailsActivity.this, menuUrl);
        }
    };

    /*
     * On Click listener to view/start reservations.
     */
    private View.OnClickListener reservationsClickListener = new View.OnClickListener()
    {
        // Same as the menu button: the URL from the slot's resource array is handed straight to
        // openInBrowser.
        public void onClick(View v)
        {
            openInBrowser(LocationDetailsActivity.this, reservationsUrl);
        }
    };

    /*
     * On Click listener to open the order online page.
     */
    private View.OnClickListener orderOnlineClickListener = new View.OnClickListener()
    {
        // Same as the menu button: the URL from the slot's resource array is handed straight to
        // openInBrowser.
        public void onClick(View v)
        {
            openInBrowser(LocationDetailsActivity.this, orderOnlineUrl);
        }
    };

    /*
     * On Click listener to view/start the Check in dialog.
     */
    private View.OnClickListener checkinClickListener = new View.OnClickListener()
    {
        // An empty checkinUrl means checking in through the ApiService, which needs a signed-in
        // session; a non-empty one is opened in a browser instead.
        public void onClick(View v)
        {
            try
            {
                if (checkinUrl.isEmpty())
                {
                    // The && short-circuits, so isLoggedIn() is only called when setMenu holds an
                    // ApiService; a null field counts as signed out.
                    isLoggedIn = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0)).getField("setMenu").get(null) != null &&
                            ((ApiService) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                            .getField("setMenu").get(null)).isLoggedIn();

                    if (isLoggedIn)
                    {
                        // The task is kept in loadTask so that onBackPressed can cancel it.
                        loadTask = new CheckInTask().execute();
                    }
                    else
                    {
                        // This flag chooses between AlertDialogFragment and a plain AlertDialog;
                        // both show the same title, message and OK button, and the same flag
                        // chooses the dialog style in CheckInTask.
                        if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled))
                        {
                            AlertDialogFragment.show(LocationDetailsActivity.this, "Oops!",
                                    "You need to sign in or register to check in to a location", "OK",
                                    AlertDialogFragment.ModelType.ALERTTITLE, new AlertDialogFragment.OnDismissActionListener()
                            {
                                // Nothing further happens when the sign-in prompt is dismissed.
                                @Override
                                public void onDismissAction()
                                {
                                }
                            });
                        }
                        else
                        {
                            final AlertDialog alertDialog = new AlertDialog.Builder(LocationDetailsActivity.this).create();
                            alertDialog.setTitle("Oops!");
                            alertDialog.setMessage("You need to sign in or register to check in to a location");
                            alertDialog.setButton("OK", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show();
                        }
                    }
                }
                else
                {
                    openInBrowser(LocationDetailsActivity.this, checkinUrl);
                }
            }
            catch (Throwable th)
            {
                // Field reads throw no InvocationTargetException, so the throwable is rethrown as
                // it is, without unwrapping a cause.
                throw rethrow(th);
            }
        }
    };

    /**
     * Constant names are lowercase because setupButtons lowercases the resource string before
     * valueOf; a new action needs a lowercase constant here and a matching case in the switch
     * there, or valueOf throws and the slot loop stops.
     */
    enum ActionType
    {
        call, directions, checkin, reservations, menu, orderonline
    }

    /*
     * Dials the given number if the device has a phone.
     *
     * @params: locationDetailsActivity, number.
     */
    static void dialNumber(LocationDetailsActivity locationDetailsActivity, String number)
    {
        // The process check runs before dialing; if its actual value differs from the expected one
        // a TamperException is thrown and no dialer opens.
        ProcessCheckResult processCheck = SlotCache.checkProcess(0);
        int expected = processCheck.getExpected();
        if (processCheck.getActual() != expected)
        {
            new ArrayList<>().add(processCheck.getDetails());
            throw new TamperException("881811461");
        }
        TelephonyManager telephonyManager = (TelephonyManager) locationDetailsActivity.getSystemService(Context.TELEPHONY_SERVICE);
        // Dialing happens only when the device reports a phone type; on a device without telephony
        // the call silently does nothing.
        if (telephonyManager != null && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE)
        {
            String uri = "tel:" + number;
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call,
            // so no call permission is needed. Example: number "555-0100" gives the data URI
            // tel:555-0100.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            locationDetailsActivity.startActivity(intent);
        }
    }

    /*
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Three integrity checks run before super.onCreate; each runs only when an application
        // context can be reached, and a mismatch throws TamperException out of onCreate before any
        // layout is built.
        try
        {
            // Integrity checks
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null)
            {
                // The instance check is given this activity's hashCode and the application
                // context, and its expected and actual values must match.
                ContextCheckResult instanceCheck = SlotCache.checkInstance(applicationContext, hashCode());
                int expected = instanceCheck.getExpected();
                int actual = instanceCheck.getActual();
                if (actual != expected)
                {
                    new IntegrityReport(actual, expected, 128);
                    throw new TamperException("1234821166");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (applicationContext1 != null)
            {
                // The application check uses the same fixed number that appears in the
                // TamperException message.
                ContextCheckResult applicationCheck = SlotCache.checkApplication(applicationContext1, 1234821166);
                int expected = applicationCheck.getExpected();
                int actual = applicationCheck.getActual();
                if (actual != expected)
                {
                    new IntegrityReport(actual, expected, 512);
                    throw new TamperException("1234821166");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null)
            {
                // The file check is given the number of files in the app's private files
                // directory.
                FileCheckResult fileCheck = SlotCache.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileCheck.getExpected();
                if (fileCheck.getActual() != expected)
                {
                    // On mismatch the expected and found file names are each joined with ", " and
                    // wrapped in parentheses. Example: expected [a, b] and found [a] give "(a, b)"
                    // and "(a)"; a null list gives "()".
                    List<String> list = new ArrayList<>();
                    List<String> expectedFiles = fileCheck.getExpectedFiles();
                    String foundNames = "";
                    String expectedNames;
                    if (expectedFiles != null)
                    {
                        Iterator<String> iterator = fileCheck.getExpectedFiles().iterator();
                        expectedNames = "";
                        while (iterator.hasNext())
                        {
                            expectedNames = expectedNames + iterator.next();
                            if (iterator.hasNext())
                            {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    }
                    else
                    {
                        expectedNames = "";
                    }
                    list.add("(" + expectedNames + ")");
                    if (fileCheck.getFoundFiles() != null)
                    {
                        Iterator<String> iterator = fileCheck.getFoundFiles().iterator();
                        while (iterator.hasNext())
                        {
                            foundNames = foundNames + iterator.next();
                            if (iterator.hasNext())
                            {
                                foundNames = foundNames + ", ";
                            }
                        }
                    }
                    list.add("(" + foundNames + ")");
                    throw new TamperException("1234821166");
                }
            }

            // Runs only after all checks pass; the inflated layout is added at index 0 of the
            // inherited contentLayout, so it comes before the children already there.
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.location_detail, null, false);
            contentLayout.addView(view, 0);

            // All extras are optional; without a "store" extra, store stays null unless the saved
            // state supplies one.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
            {
                if (bundle.containsKey("store"))
                {
                    store = (Store) bundle.getSerializable("store");
                }
                if (bundle.containsKey("last_location_long"))
                {
                    lastLongitude = (Double) bundle.getSerializable("last_location_long");
                }
                if (bundle.containsKey("last_location_lat"))
                {
                    lastLatitude = (Double) bundle.getSerializable("last_location_lat");
                }
            }

            // After the process is recreated, static fields start empty, so the ApiService saved
            // in onSaveInstanceState is put back into setMenu; the saved store also overrides the
            // intent's copy.
            if (savedInstanceState != null)
            {
                if (savedInstanceState.containsKey(ApiConstants.SERVICE_KEY))
                {
                    ApiService apiService = (ApiService) savedInstanceState.getSerializable(ApiConstants.SERVICE_KEY);
                    ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0)).getField("setMenu").set(null, apiService);
                }
                if (savedInstanceState.containsKey("store"))
                {
                    store = (Store) savedInstanceState.getSerializable("store");
                }
            }
            // Passes the key "locations_tab" with "3" to the reflective IconCompatParcelizer
            // helper; onBackPressed passes "" for the same key, and onResume repeats this call.
            try
            {
                ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, this, "locations_tab", "3");
            }
            catch (Throwable th)
            {
                if (th.getCause() != null)
                    throw rethrow(th.getCause());
                else
                    throw rethrow(th);
            }
            titleTextView.setText(getResources().getString(R.string.location_details_title));
            // Runs last because it looks up views in the layout inflated above.
            setupButtons();
        }
        catch (Throwable th)
        {
            // Checked exceptions from reflection and TamperException leave onCreate unchecked
            // through rethrow.
            throw rethrow(th);
        }
    }

    /*
     * Called when map is ready.
     *
     * @param MapDelegate.
     */
    @Override
    public final void onMapReady(MapDelegate mapDelegate)
    {
        // Kept so onPause can turn off the my-location layer on this map.
        this.mapDelegate = mapDelegate;
        // Camera, map type and marker are set only when the store has both coordinates; without
        // them the map keeps its default view.
        if (store != null && store.latitude != null && store.longitude != null)
        {
            LatLng storeLatLng = new LatLng(store.latitude.doubleValue(), store.longitude.doubleValue());
            // The camera first jumps to the store, then animates to a CameraPosition with the same
            // target at zoom 14.
            MapCameraUpdate moveUpdate = MapCameraUpdates.newLatLng(storeLatLng);
            try
            {
                this.mapDelegate.delegate.moveCamera(moveUpdate.wrapped);
            }
            catch (RemoteException e)
            {
                // RemoteException is checked, so it is wrapped in MapRemoteException to leave this
                // callback unchecked; each delegate call below does the same.
                throw new MapRemoteException(e);
            }
            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(new LatLng(store.latitude.doubleValue(), store.longitude.doubleValue()));
            builder.zoom(14f);
            // Tilt and bearing are left at the builder's defaults.
            CameraPosition cameraPosition = builder.build();
            MapCameraUpdate positionUpdate = MapCameraUpdates.newCameraPosition(cameraPosition);
            try
            {
                this.mapDelegate.delegate.animateCamera(positionUpdate.wrapped);
            }
            catch (RemoteException e)
            {
                throw new MapRemoteException(e);
            }
            try
            {
                this.mapDelegate.delegate.setMapType(1);
            }
            catch (RemoteException e)
            {
                throw new MapRemoteException(e);
            }
            // A marker at the store's position, titled with the store name, is added through the
            // MapDelegate wrapper.
            MapFocusRequest request = new MapFocusRequest();
            request.location = new LatLng(store.latitude.doubleValue(), store.longitude.doubleValue());
            request.title = store.name;
            this.mapDelegate.addMarker(request);
        }
        // The my-location layer is turned on only when both fine and coarse location are already
        // granted; no permission request is made here, so without them the layer stays off.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            try
            {
                this.mapDelegate.delegate.setMyLocationEnabled(true);
            }
            catch (RemoteException e)
            {
                throw new MapRemoteException(e);
            }
        }
    }

    /*
     * Called if activity is paused.
     */
    @Override
    public void onPause()
    {
        // Leaving the screen turns the my-location layer off; onResume requests the map again, and
        // onMapReady turns it back on when permissions allow.
        super.onPause();
        if (this.mapDelegate != null)
        {
            try
            {
                if (mapDelegate.isMyLocationEnabled())
                {
                    try
                    {
                        mapDelegate.delegate.setMyLocationEnabled(false);
                    }
                    catch (RemoteException e)
                    {
                        throw new MapRemoteException(e);
                    }
                }
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
        }
    }

    /*
     * Called to setup the buttons.
     */
    private void setupButtons()
    {
        try
        {
            // The bottom bar stays in its layout state unless this flag is set; it is never hidden
            // here.
            if (getResources().getBoolean(R.bool.is_bottombar_button_enabled))
            {
                LinearLayout bottombarLinearLayout = (LinearLayout) findViewById(R.id.bottombar);
                bottombarLinearLayout.setVisibility(View.VISIBLE);
            }
            TextView storeDetailTextView = (TextView) findViewById(R.id.location_description_textview);
            // Sign-in state is read from the setMenu field, short-circuiting when the field is
            // null.
            isLoggedIn = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0)).getField("setMenu").get(null) != null &&
                    ((ApiService) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                    .getField("setMenu").get(null)).isLoggedIn();
            Button locationBtn = (Button) findViewById(R.id.locationbtn);
            locationBtn.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // REORDER_TO_FRONT brings an existing LoginActivity forward instead of
                    // stacking a new one.
                    startActivity((new Intent(LocationDetailsActivity.this, LoginActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
            // Signed in: account buttons and a description built with a card number. Signed out:
            // the reflective "MediaBrowserCompat$CustomActionResultReceiver" helper is invoked
            // with false, then the description is built with no card number.
            if (isLoggedIn)
            {
                setupAccountButtons();
            }
            else
            {
                try
                {
                    ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, boolean.class)
                            .invoke(null, this, false);
                }
                catch (Throwable th)
                {
                    if (th.getCause() != null)
                        throw rethrow(th.getCause());
                    else
                        throw rethrow(th);
                }
                setDescription(storeDetailTextView, null);
            }
            // Reward/SSO buttons are set up whatever the sign-in state; that method checks sign-in
            // itself.
            setupRewardAndSsoButtons();

            boolean isBarCodeOrQrCode = false;
            String homeScreenFeature = getResources().getString(R.string.homescreen_button_feature);

            // When the home screen feature is "barcode" or "qrcode" (in any case), a slot
            // configured as checkin is hidden instead of bound.
            if (homeScreenFeature.equalsIgnoreCase("barcode") || homeScreenFeature.equalsIgnoreCase("qrcode"))
            {
                isBarCodeOrQrCode = true;
            }

            Resources resources = getResources();
            // Each name resolves to an id in this package. A missing name resolves to 0 and
            // findViewById returns null, so configuring that slot later throws, and the catch
            // below ends the loop.
            for (int arrayIndex = 0; arrayIndex < buttonIds.length; arrayIndex++)
            {
                buttonIds[arrayIndex] = resources.getIdentifier(
                        buttonNames[arrayIndex], "id", getPackageName());
                // Find each action button
                actionButtons[arrayIndex] = (Button) findViewById(buttonIds[arrayIndex]);
            }
            // Arrays location_details_button_1 to _6 each hold a label at index 0, an action type
            // at index 1 and a URL at index 2. Example: ["Call us", "call", ""] labels slot 1
            // "Call us", binds callClickListener and sets callUrl to "", which selects in-app
            // dialing. Items past index 1 are read but change nothing.
            for (int currentButton = 1; currentButton <= buttonSlots.length; currentButton++)
            {
                try
                {
                    buttonArrayId = resources.getIdentifier("location_details_button_" + currentButton, "array",
                            getPackageName());
                    // A missing array resolves to id 0, so obtainTypedArray throws and the catch
                    // stops the loop; with only four arrays defined, slots 5 and 6 keep their
                    // layout state.
                    typedArray = resources.obtainTypedArray(buttonArrayId);
                    for (int index = 0; index < typedArray.length(); index++)
                    {
                        buttonText = typedArray.getString(index);
                        currentValue = typedArray.getString(index);
                        if (index == 0)
                        {
                            actionButtons[currentButton - 1].setText(buttonText);
                        }
                        else if (index == 1)
                        {
                            // When we hit the Action type it is time to build the rest of the button
                            actionType = ActionType.valueOf(currentValue.trim().toUpperCase().toLowerCase());
                            // toUpperCase().toLowerCase() leaves the trimmed value lowercase, so "
                            // Directions " becomes "directions"; a value matching no constant
                            // makes valueOf throw, and the catch ends the loop.
                            switch (actionType)
                            {
                                case call:
                                    actionButtons[currentButton - 1].setOnClickListener(callClickListener);
                                    // The URL lives in one field per action type, so if two slots
                                    // share an action type, the later slot's URL is used by both
                                    // buttons.
                                    callUrl = typedArray.getString(2);
                                    break;
                                case directions:
                                    actionButtons[currentButton - 1].setOnClickListener(directionsClickListener);
                                    directionsUrl = typedArray.getString(2);
                                    break;
                                case menu:
                                    actionButtons[currentButton - 1].setOnClickListener(menuClickListener);
                                    menuUrl = typedArray.getString(2);
                                    break;
                                case reservations:
                                    actionButtons[currentButton - 1].setOnClickListener(reservationsClickListener);
                                    reservationsUrl = typedArray.getString(2);
                                    break;
                                case checkin:
                                    if (isBarCodeOrQrCode)
                                    {
                                        actionButtons[currentButton - 1].setVisibility(View.GONE);
                                    }
                                    else
                                    {
                                        actionButtons[currentButton - 1].setOnClickListener(checkinClickListener);
                                        checkinUrl = typedArray.getString(2);
                                    }
                                    break;
                                case orderonline:
                                    actionButtons[currentButton - 1].setOnClickListener(orderOnlineClickListener);
                                    orderOnlineUrl = typedArray.getString(2);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // A TypedArray must be recycled after use; nulling it keeps the catch block
                    // from recycling it a second time.
                    typedArray.recycle();
                    typedArray = null;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    if (typedArray != null)
                    {
                        typedArray.recycle();
                        typedArray = null;
                    }
                    break;
                }
            }
        }
        catch (Throwable th)
        {
            // Reflective field access declares checked exceptions, which leave through rethrow
            // unchecked.
            throw rethrow(th);
        }
    }

    /*
     * Shows the order-online button of the bar while the store has an order-online URL. Like the
     * other setup methods on resume, it only ever shows the view.
     */
    private void setupOrderOnline()
    {
        int buttonId = getResources().getIdentifier("location_details_order_online_btn", "id", getPackageName());
        View orderOnlineButton = buttonId == 0 ? null : findViewById(buttonId);
        // orderOnlineUrl is set only when a slot is configured as orderonline; TextUtils.isEmpty
        // covers both null and "".
        if (orderOnlineButton != null && !TextUtils.isEmpty(orderOnlineUrl))
        {
            orderOnlineButton.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Called to setup the buttons when user is logged in.
     */
    private void setupAccountButtons()
    {
        try
        {
            // Sign-in is checked again because onResume calls this directly, not only through
            // setupButtons.
            isLoggedIn = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0)).getField("setMenu").get(null) != null &&
                    ((ApiService) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                    .getField("setMenu").get(null)).isLoggedIn();

            if (isLoggedIn)
            {
                TextView descriptionTextView = (TextView) findViewById(R.id.location_description_textview);
                // The store code, or "" when it is null, is the key passed to getAssociatedCard
                // and later compared with the saved "store" value.
                String shortCardNumber = store.code == null ? "" : store.code;
                String printedCardNumber = ((ApiService) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                        .getField("setMenu").get(null)).getAssociatedCard(this, shortCardNumber);
                // The account's card number as a string; it must equal the saved
                // "printed_card_number" for any saved card to be shown.
                String accountNumber = ((ApiService) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                        .getField("setMenu").get(null)).getAccount().getCardNumber().toString();

                Object savedPrintedCardNumber;
                try
                {
                    // The reflective "MediaBrowserCompat$SearchResultReceiver" helper is read with
                    // a key; this method reads "printed_card_number", "short_card_number" and
                    // "store" through it.
                    savedPrintedCardNumber = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "printed_card_number");
                }
                catch (Throwable th)
                {
                    if (th.getCause() != null)
                        throw rethrow(th.getCause());
                    else
                        throw rethrow(th);
                }
                // Decision tree for the card shown: no saved printed number shows
                // printedCardNumber when present, else none. A saved one that differs from the
                // account number shows none. When it matches and the saved short number, saved
                // store and printedCardNumber are all present, the saved short number is shown if
                // the saved store matches this store, otherwise printedCardNumber.
                if (savedPrintedCardNumber != null)
                {
                    Object lastPrintedCardNumber;
                    try
                    {
                        lastPrintedCardNumber = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, this, "printed_card_number");
                    }
                    catch (Throwable th)
                    {
                        if (th.getCause() != null)
                            throw rethrow(th.getCause());
                        else
                            throw rethrow(th);
                    }
                    // String.equals(Object) is false for a non-String value, so the saved value
                    // must be a String equal to the account number.
                    if (accountNumber.equals(lastPrintedCardNumber))
                    {
                        Object savedShortCardNumber;
                        try
                        {
                            savedShortCardNumber = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, this, "short_card_number");
                        }
                        catch (Throwable th)
                        {
                            if (th.getCause() != null)
                                throw rethrow(th.getCause());
                            else
                                throw rethrow(th);
                        }
                        if (savedShortCardNumber != null)
                        {
                            Object savedStore;
                            try
                            {
                                savedStore = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                        .invoke(null, this, "store");
                            }
                            catch (Throwable th)
                            {
                                if (th.getCause() != null)
                                    throw rethrow(th.getCause());
                                else
                                    throw rethrow(th);
                            }
                            if (savedStore != null)
                            {
                                if (printedCardNumber != null)
                                {
                                    String currentStoreName;
                                    try
                                    {
                                        // The "store" value is cast to String here, so a value of
                                        // another type raises ClassCastException.
                                        currentStoreName = (String) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                                .invoke(null, this, "store");
                                    }
                                    catch (Throwable th)
                                    {
                                        if (th.getCause() != null)
                                            throw rethrow(th.getCause());
                                        else
                                            throw rethrow(th);
                                    }
                                    String lastShortcardNumber;
                                    try
                                    {
                                        lastShortcardNumber = (String) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                                .invoke(null, this, "short_card_number");
                                    }
                                    catch (Throwable th)
                                    {
                                        if (th.getCause() != null)
                                            throw rethrow(th.getCause());
                                        else
                                            throw rethrow(th);
                                    }
                                    // Both sides are trimmed before comparing; example: a saved
                                    // "12" and a store code " 12 " match, so the saved short card
                                    // number is shown.
                                    if (currentStoreName.trim().equals(shortCardNumber.trim()))
                                    {
                                        setDescription(descriptionTextView, lastShortcardNumber);
                                    }
                                    else
                                    {
                                        setDescription(descriptionTextView, printedCardNumber);
                                    }
                                }
                                else
                                {
                                    setDescription(descriptionTextView, printedCardNumber);
                                }
                            }
                            else
                            {
                                setDescription(descriptionTextView, printedCardNumber);
                            }
                        }
                        else
                        {
                            setDescription(descriptionTextView, printedCardNumber);
                        }
                    }
                    else
                    {
                        setDescription(descriptionTextView, null);
                    }
                }
                else if (printedCardNumber != null)
                {
                    setDescription(descriptionTextView, printedCardNumber);
                }
                else
                {
                    setDescription(descriptionTextView, null);
                }

                // The account button is shown and wired only while signed in; this method never
                // hides it again.
                Button accountBtn = (Button) findViewById(R.id.accountbtn);
                accountBtn.setVisibility(View.VISIBLE);
                accountBtn.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        (LocationDetailsActivity.this).startActivity((new Intent(LocationDetailsActivity.this, ProfileActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
                // REORDER_TO_FRONT brings an existing HomeActivity2 forward instead of starting a
                // new one.
                Button homeBtn = (Button) findViewById(R.id.homebtn);
                homeBtn.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        (LocationDetailsActivity.this).startActivity((new Intent(LocationDetailsActivity.this, HomeActivity2.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            }
        }
        catch (Throwable th)
        {
            throw rethrow(th);
        }
    }

    /*
     * Called to setup the rewards and SSO buttons.
     */
    private void setupRewardAndSsoButtons() throws IllegalAccessException, NoSuchFieldException
    {
        // Only one group is set up per call, in priority order: the rewards button (flag plus
        // signed in), then third-party SSO, then the OLO or embedded-browser button. Each earlier
        // case returns.
        Resources resources = getResources();
        Boolean thirdPartySso = new Boolean(resources.getBoolean(R.bool.is_third_party_sso_enabled));

        Button tempbottomRewardsbutton = (Button) findViewById(R.id.tgRewardYourself);

        // The && chain short-circuits, so isLoggedIn() is reached only when the flag is set and
        // setMenu is non-null.
        if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled) &&
                ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0)).getField("setMenu").get(null) != null &&
                ((ApiService) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                .getField("setMenu").get(null)).isLoggedIn())
        {
            tempbottomRewardsbutton.setVisibility(View.VISIBLE);
            tempbottomRewardsbutton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    LocationDetailsActivity.this.startActivity((new Intent(LocationDetailsActivity.this, RewardsActivity.class))
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
            return;
        }
        if (thirdPartySso)
        {
            Button thirdPartySsoBtn = (Button) findViewById(R.id.btnThirdPartySso);
            thirdPartySsoBtn.setVisibility(View.VISIBLE);
            thirdPartySsoBtn.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // The provider index is read from a string resource and converted by the
                    // reflective "MediaMetadataCompat" helper into an Integer.
                    String stringSsoAPIIndex = getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
                    int ssoAPIIndex;
                    try
                    {
                        ssoAPIIndex = (Integer) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                .getMethod("MediaMetadataCompat", String.class)
                                .invoke(null, stringSsoAPIIndex);
                    }
                    catch (Throwable th)
                    {
                        if (th.getCause() != null)
                            throw rethrow(th.getCause());
                        else
                            throw rethrow(th);
                    }

                    ClientRegistry ssoConfiguration = ClientRegistry.getInstance();
                    SsoProvider multiSsoItem;
                    // -1 or an index past the end leaves no provider, and the click does nothing.
                    // Example: a converted value of 2 with two providers fails 2 < 2, so it
                    // returns.
                    if (ssoAPIIndex != -1 && ssoAPIIndex < ssoConfiguration.providers.size())
                    {
                        multiSsoItem = ssoConfiguration.providers.get(ssoAPIIndex);
                    }
                    else
                    {
                        multiSsoItem = null;
                    }
                    if (multiSsoItem == null)
                    {
                        return;
                    }
                    // The flag is read again at click time; the button exists only when it was
                    // true at setup.
                    boolean thirdPartySsoEnabled = getResources().getBoolean(R.bool.is_third_party_sso_enabled);
                    String loggedInUrl = multiSsoItem.loggedInUrl;
                    String nonLoggedInUrl = multiSsoItem.nonLoggedInUrl;

                    boolean isPurchaseEnabled;
                    try
                    {
                        // The reflective "write" helper receives this activity, true, the flag and
                        // the provider's signed-in and signed-out URLs, and returns whether to
                        // continue.
                        isPurchaseEnabled = (Boolean) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                .getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                .invoke(null, LocationDetailsActivity.this, true, thirdPartySsoEnabled, loggedInUrl, nonLoggedInUrl);
                    }
                    catch (Throwable th)
                    {
                        if (th.getCause() != null)
                            throw rethrow(th.getCause());
                        else
                            throw rethrow(th);
                    }

                    // OloActivity opens only when the helper returns true and the provider has a
                    // non-empty url.
                    if (isPurchaseEnabled && !TextUtils.isEmpty(multiSsoItem.url))
                    {
                        Intent profileIntent = new Intent(LocationDetailsActivity.this, OloActivity.class);
                        // NO_HISTORY keeps OloActivity off the back stack once the user leaves it,
                        // and the extra carries the provider index so it can select the same
                        // provider.
                        profileIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        profileIntent.putExtra("MultiThiredParySsoApiPositionArg", ssoAPIIndex);
                        startActivity(profileIntent);
                    }
                }
            });
            return;
        }

        // Reached only when neither rewards nor third-party SSO applied; an embedded-browser
        // button appears only when OLO is disabled and the embedded flag is set.
        Button embeddedbrowserbtn = (Button) findViewById(R.id.embeddedbrowserbtn);
        boolean isEmbeddedEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);

        boolean isOloEnabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
        Button olosso = (Button) findViewById(R.id.olossobtn);
        if (!isOloEnabled)
        {
            if (isEmbeddedEnabled)
            {
                embeddedbrowserbtn.setVisibility(View.VISIBLE);
                embeddedbrowserbtn.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        // Before routing, "dash_index" is passed with a null value to the
                        // reflective IconCompatParcelizer helper.
                        Context applicationContext = getApplicationContext();
                        try
                        {
                            ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, applicationContext, "dash_index", null);
                        }
                        catch (Throwable th)
                        {
                            if (th.getCause() != null)
                                throw rethrow(th.getCause());
                            else
                                throw rethrow(th);
                        }
                        MyOmnivoreSystem2 myOmnivoreSystem = new MyOmnivoreSystem2(LocationDetailsActivity.this);

                        // The multisso flag takes priority and opens MsSsoActivity; otherwise
                        // RequiredLoginActivity opens only if MyOmnivoreSystem2 reports SSO
                        // configured, and with neither the click does nothing.
                        boolean isSlowwaEnabled = getResources().getBoolean(R.bool.is_multisso_configured);
                        if (isSlowwaEnabled)
                        {
                            Intent profileIntent = new Intent(LocationDetailsActivity.this, MsSsoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            LocationDetailsActivity.this.startActivity(profileIntent);
                            return;
                        }
                        if (myOmnivoreSystem.isSsoConfigured())
                        {
                            Intent profileIntent = new Intent(LocationDetailsActivity.this, RequiredLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            LocationDetailsActivity.this.startActivity(profileIntent);
                        }
                    }
                });
            }
        }
        else
        {
            // With OLO enabled the embedded-browser button is left alone and the OLO button is
            // shown.
            olosso.setVisibility(View.VISIBLE);
            olosso.setOnClickListener(new View.OnClickListener()
            {
                // Key used by decodeString below; CheckInTask declares the same value, so prefixed
                // resource strings read by either class decode the same way.
                private static final byte DECODE_KEY = -105;

                public void onClick(View v)
                {
                    boolean isOloEnabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                    String oloLoggedinURL = getResources().getString(R.string.olo_loggedin_url);

                    String oloNonLoggedInURL = getResources().getString(R.string.olo_non_loggedin_url);
                    // Only the signed-out URL is checked for the "+!-" marker; when present, the
                    // three marker characters are dropped and the rest is passed to decodeString,
                    // otherwise the string is used as written.
                    if (oloNonLoggedInURL.startsWith("+!-"))
                        oloNonLoggedInURL = decodeString(oloNonLoggedInURL.substring(3)).intern();

                    boolean isPurchaseEnabled;
                    try
                    {
                        // The same reflective "write" helper as the SSO button, here given the OLO
                        // flag and the two OLO URLs.
                        isPurchaseEnabled = (Boolean) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                .getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                .invoke(null, LocationDetailsActivity.this, true, isOloEnabled, oloLoggedinURL, oloNonLoggedInURL);
                    }
                    catch (Throwable th)
                    {
                        if (th.getCause() != null)
                            throw rethrow(th.getCause());
                        else
                            throw rethrow(th);
                    }

                    // OloActivity opens only when the helper allows purchasing, and dash_index is
                    // cleared just before.
                    if (isPurchaseEnabled)
                    {
                        Context applicationContext = getApplicationContext();
                        try
                        {
                            ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, applicationContext, "dash_index", null);
                        }
                        catch (Throwable th)
                        {
                            if (th.getCause() != null)
                                throw rethrow(th.getCause());
                            else
                                throw rethrow(th);
                        }
                        Intent outsideProfileIntent = new Intent(LocationDetailsActivity.this, OloActivity.class);
                        outsideProfileIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        LocationDetailsActivity.this.startActivity(outsideProfileIntent);
                    }
                }

                // Decodes a Base64 string whose bytes are reversed and XOR-ed with the key
                private String decodeString(String encoded)
                {
                    // Flag 0 is Base64.DEFAULT. Example with bytes b0, b1, b2: the result is
                    // b2^key, b1^key, b0^key, read back as UTF-8.
                    byte[] decoded = Base64.decode(encoded, 0);
                    byte[] result = new byte[decoded.length];
                    for (int i = 0; i < decoded.length; i++)
                    {
                        result[i] = (byte) (decoded[decoded.length - i - 1] ^ DECODE_KEY);
                    }
                    return new String(result, StandardCharsets.UTF_8);
                }
            });
        }
    }

    /*
     * Called to set store transaction details.
     *
     * @param: TextView,cardNumber.
     */
    private void setDescription(TextView descriptionTextView, String cardNumber)
    {
        String descriptionStringValue;
        try
        {
            // The description text comes from the reflective
            // "MediaBrowserCompat$CustomActionResultReceiver" helper, given this activity, the
            // store, the card number (null when none is shown) and true.
            descriptionStringValue = (String) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, Store.class, String.class, boolean.class)
                    .invoke(null, this, store, cardNumber, true);
        }
        catch (Throwable th)
        {
            if (th.getCause() != null)
                throw rethrow(th.getCause());
            else
                throw rethrow(th);
        }

        String phoneNumber = store.contact.phone;

        // A null or empty phone number leaves the text plain, with no tappable part.
        if (phoneNumber == null || phoneNumber.equals(""))
        {
            descriptionTextView.setText(descriptionStringValue);
        }
        else
        {
            String stringToLinkify;
            try
            {
                // The reflective "IconCompatParcelizer" helper, given just the phone number,
                // returns the form that is searched for in the description text.
                stringToLinkify = (String) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", String.class).invoke(null, phoneNumber);
            }
            catch (Throwable th)
            {
                if (th.getCause() != null)
                    throw rethrow(th.getCause());
                else
                    throw rethrow(th);
            }

            String textViewText = descriptionStringValue;

            // Only the first occurrence becomes tappable. Example: the text "Call 555-0100 today"
            // with the search string "555-0100" gives start 5 and end 13.
            if (textViewText.contains(stringToLinkify))
            {
                int start = textViewText.indexOf(stringToLinkify);
                final int end = start + stringToLinkify.length();
                // LinkMovementMethod is needed for a ClickableSpan to receive taps; the SPANNABLE
                // buffer type makes getText castable to Spannable.
                descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionTextView.setText(descriptionStringValue, TextView.BufferType.SPANNABLE);

                ((Spannable) descriptionTextView.getText()).setSpan(new ClickableSpan()
                {
                    @Override
                    public void onClick(View widget)
                    {
                        // The phone is read at tap time and dialed through dialNumber, which runs
                        // its own process check first.
                        dialNumber(LocationDetailsActivity.this, store.contact.phone);
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            else
            {
                descriptionTextView.setText(descriptionStringValue);
            }
        }
    }

    /**
     * A CheckInTask to check in a location with an ApiService.
     */
    final class CheckInTask extends AsyncTask<Void, Void, Object>
    {
        /**
         * Same key as the OLO listener's, used by this class's own decodeString.
         */
        private static final byte DECODE_KEY = -105;

        /**
         * Views of the custom result dialog, set only when the sign-in refresh flag is false.
         */
        Dialog resultDialog = null;
        private Button dismissButton = null;
        private TextView titleView = null, detailView = null;
        /**
         * Captured at construction so the background and UI callbacks reach the activity's store,
         * views and resources.
         */
        private LocationDetailsActivity activity;

        private CheckInTask()
        {
            super();
            activity = LocationDetailsActivity.this;
        }

        @Override
        protected final Object doInBackground(Void... parameters)
        {
            // Runs off the main thread; checkIn returns either a result or the caught exception,
            // so onPostExecute can branch on the type.
            return checkIn();
        }

        @Override
        protected final void onPreExecute()
        {
            super.onPreExecute();

            // Runs on the main thread before the background work; network state comes from the
            // reflective "MediaBrowserCompat$ItemReceiver" helper.
            boolean isNetworkAvailable;
            try
            {
                isNetworkAvailable = (Boolean) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, activity);
            }
            catch (Throwable th)
            {
                if (th.getCause() != null)
                    throw rethrow(th.getCause());
                else
                    throw rethrow(th);
            }

            if (!isNetworkAvailable)
            {
                String message = activity.getResources().getString(R.string.not_connected);
                try
                {
                    ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                            .getMethod("read", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, message, true);
                }
                catch (Throwable th)
                {
                    if (th.getCause() != null)
                        throw rethrow(th.getCause());
                    else
                        throw rethrow(th);
                }
                // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so with no
                // network only the not_connected message appears and no result dialog follows.
                cancel(true);
            }
        }

        private Object checkIn()
        {
            Object resultObject = null;
            try
            {
                // Calls ApiService.checkIn for the activity's store; an ExpiryException and any
                // other Exception become the result object instead of propagating.
                resultObject = ((ApiService) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                        .getField("setMenu").get(null)).checkIn(activity, activity.store);
            }
            catch (ExpiryException expiryException)
            {
                resultObject = expiryException;
                expiryException.getMessage();
            }
            catch (Exception exception)
            {
                resultObject = exception;
                exception.getMessage();
            }
            return resultObject;
        }

        @Override
        protected final void onPostExecute(Object resultObject)
        {
            try
            {
                super.onPostExecute(resultObject);
                // True unless shortcode_in_header is "0". When true, the short card number is
                // appended to the dialog title; when false, it is appended to the message header
                // instead.
                Boolean isCheckedIn = !activity.getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
                // Set your messages
                String dialogTitle;
                String message;
                String dialogButtonCaption = activity.getString(R.string.dismiss_button);

                // Check for a valid check-in response
                if (resultObject != null && resultObject instanceof PersonName)
                {
                    PersonName checkedInResult = (PersonName) resultObject;
                    dialogTitle = activity.getString(R.string.success_dialog_title) +
                            (isCheckedIn ? checkedInResult.shortCardNumber : "");
                    dialogButtonCaption = activity.getString(R.string.ok_button);
                    // Stays " " unless the expiry below parses.
                    String expiry = " ";
                    // Retrieve the card number and expiry
                    if (checkedInResult.shortCardNumber != null && checkedInResult.shortCardNumber.length() > 0
                            && checkedInResult.expiresAt != null && !checkedInResult.expiresAt.equals(""))
                    {
                        try
                        {
                            // expiresAt must match "yyyy-MM-dd HH:mm:ss Z". The difference in
                            // milliseconds becomes whole minutes. Example: 90 minutes ahead gives
                            // 5,400,000 ms, then 5,400 s, then expiry "90"; the millisecond value
                            // is also stored as "autoInterval".
                            SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
                            long diff = dt1.parse(checkedInResult.expiresAt).getTime() - new Date().getTime();
                            expiry = String.valueOf((diff / 1000) / 60);

                            try
                            {
                                ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, activity, "autoInterval", String.valueOf(diff));
                            }
                            catch (Throwable th)
                            {
                                if (th.getCause() != null)
                                    throw rethrow(th.getCause());
                                else
                                    throw rethrow(th);
                            }
                        }
                        catch (Exception e)
                        {
                            e.getMessage();
                        }
                    }

                    // Build up a message for the user
                    String checkInHeader = activity.getString(R.string.check_in_header) + (isCheckedIn ? "" : checkedInResult.shortCardNumber);
                    // Prefix and suffix strings that start with "+!-" are decoded after the three
                    // marker characters are removed; others are used as written.
                    String checkinPrefix = activity.getString(R.string.checkin_expires_prefix);
                    if (checkinPrefix.startsWith("+!-"))
                        checkinPrefix = decodeString(checkinPrefix.substring(3)).intern();

                    // The message is header, trimmed prefix, minutes and suffix with no separators
                    // added. Example: header "Checked in ", prefix " expires in " and suffix "
                    // min" with expiry "90" give "Checked in expires in90 min".
                    message = checkInHeader + checkinPrefix.trim() + expiry;
                    String checkinsuffix = activity.getString(R.string.checkin_expires_suffix);

                    if (checkinsuffix.startsWith("+!-"))
                    {
                        checkinsuffix = decodeString(checkinsuffix.substring(3)).intern();
                    }

                    message += checkinsuffix;
                    boolean isCardNumberAvailable = checkedInResult != null;
                    if (isCardNumberAvailable)
                    {
                        // The screen's description is rebuilt with the new short card number, so
                        // the visible card matches the check-in.
                        if (checkedInResult.shortCardNumber != null)
                        {
                            TextView descriptionTextView = (TextView) activity.findViewById(R.id.location_description_textview);
                            activity.setDescription(descriptionTextView, checkedInResult.shortCardNumber);
                        }
                    }

                    Object savedStore;
                    try
                    {
                        savedStore = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, activity, "store");
                    }
                    catch (Throwable th)
                    {
                        if (th.getCause() != null)
                            throw rethrow(th.getCause());
                        else
                            throw rethrow(th);
                    }
                    if (savedStore != null)
                    {
                        String currentStoreName;
                        try
                        {
                            currentStoreName = (String) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, activity, "store");
                        }
                        catch (Throwable th)
                        {
                            if (th.getCause() != null)
                                throw rethrow(th.getCause());
                            else
                                throw rethrow(th);
                        }
                        // Both sides are trimmed, and a null store code counts as "".
                        boolean isSameStore = currentStoreName.trim().equals(
                                (activity.store.code == null ? "" : activity.store.code).trim());

                        // Only when the saved "store" matches this store: the plain short and
                        // printed keys are passed null, and the loc_ keys get the new numbers.
                        if (isSameStore)
                        {
                            saveValue("short_card_number", null);
                            saveValue("loc_short_card_number", checkedInResult.shortCardNumber);
                            saveValue("printed_card_number", null);
                            saveValue("loc_printed_card_number", checkedInResult.printedCardNumber);
                        }
                    }
                }
                else if (resultObject != null && resultObject instanceof ExpiryException)
                {
                    ExpiryException alreadyCheckedInResultException = (ExpiryException) resultObject;

                    // A null source means the limit was exceeded (no message); a non-empty source
                    // is the short card number of an existing check-in; an empty source also gives
                    // the limit title.
                    if (alreadyCheckedInResultException.source == null)
                    {
                        // Written to the activity field and read back when the title is built.
                        activity.dialogTitle = activity.getString(R.string.max_limit_exceed_title);
                        message = null;
                    }
                    else if (alreadyCheckedInResultException.source.length() > 0)
                    {
                        activity.dialogTitle = activity.getString(R.string.already_checked_in_title);
                        String expiry = " ";
                        TextView descriptionTextView = (TextView) activity.findViewById(R.id.location_description_textview);
                        activity.setDescription(descriptionTextView, alreadyCheckedInResultException.source);
                        // The minutes and the stored "autoInterval" follow the same arithmetic as
                        // the success branch, here from a Date with no parsing.
                        if (alreadyCheckedInResultException.expiredAt != null && (alreadyCheckedInResultException.expiredAt instanceof Date))
                        {
                            long diff = alreadyCheckedInResultException.expiredAt.getTime()
                                    - new Date().getTime();
                            expiry = String.valueOf((diff / 1000) / 60);

                            saveValue("autoInterval", String.valueOf(diff));
                        }
                        // As in the success branch, isCheckedIn decides whether the source goes
                        // into the title or into the message.
                        String checkedString = activity.getString(R.string.dialog_checkin_short_card_num_text) +
                                (isCheckedIn ? "" : alreadyCheckedInResultException.source);
                        String checkinPrefix = activity.getString(R.string.checkin_expires_prefix);
                        if (checkinPrefix.startsWith("+!-"))
                        {
                            checkinPrefix = decodeString(checkinPrefix.substring(3)).intern();
                        }
                        String checkinsuffix = activity.getString(R.string.checkin_expires_suffix);
                        if (checkinsuffix.startsWith("+!-"))
                        {
                            checkinsuffix = decodeString(checkinsuffix.substring(3)).intern();
                        }
                        message = checkedString + checkinPrefix.trim() + expiry + checkinsuffix;

                        Object savedStore;
                        try
                        {
                            savedStore = ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, activity, "store");
                        }
                        catch (Throwable th)
                        {
                            if (th.getCause() != null)
                                throw rethrow(th.getCause());
                            else
                                throw rethrow(th);
                        }
                        if (savedStore != null)
                        {
                            String currentStoreName;
                            try
                            {
                                currentStoreName = (String) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                        .invoke(null, activity, "store");
                            }
                            catch (Throwable th)
                            {
                                if (th.getCause() != null)
                                    throw rethrow(th.getCause());
                                else
                                    throw rethrow(th);
                            }
                            boolean isSameStore = currentStoreName.trim().equals(
                                    (activity.store.code == null ? "" : activity.store.code).trim());

                            if (isSameStore)
                            {
                                saveValue("short_card_number", null);
                                saveValue("loc_short_card_number", alreadyCheckedInResultException.source);

                                // The printed number stored here is the account's card number,
                                // read from the ApiService in setMenu.
                                String cardNumber = ((ApiService) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                                        .getField("setMenu").get(null)).getAccount().getCardNumber().toString();
                                saveValue("loc_printed_card_number", cardNumber);
                            }
                        }
                    }
                    else
                    {
                        activity.dialogTitle = activity.getString(R.string.max_limit_exceed_title);
                        message = null;
                    }
                    // The source is appended to the title only when isCheckedIn is true and the
                    // source is non-null.
                    dialogTitle = activity.dialogTitle + (isCheckedIn && alreadyCheckedInResultException.source != null
                            ? alreadyCheckedInResultException.source : "");
                    dialogButtonCaption = activity.getString(R.string.dismiss_button);
                }
                else if (resultObject != null && resultObject instanceof Exception)
                {
                    Exception checkInErrorException = (Exception) resultObject;
                    // A NullPointerException from the check-in is shown with the
                    // already-checked-in title; any other exception gets the error title. Both use
                    // the exception's message, which may be null.
                    if (resultObject instanceof NullPointerException)
                    {
                        dialogTitle = activity.getString(R.string.already_checked_in_title);
                        dialogButtonCaption = activity.getString(R.string.dismiss_button);
                    }
                    else
                    {
                        dialogTitle = activity.getString(R.string.error_dialog_title);
                        dialogButtonCaption = activity.getString(R.string.dismiss_button);
                    }

                    message = checkInErrorException.getMessage();
                }
                else
                {
                    dialogTitle = "";
                    message = null;
                }
                // With the sign-in refresh flag off, a custom untitled Dialog built from
                // result_dialog is shown and the method returns; with it on, AlertDialogFragment
                // is used.
                if (!activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled))
                {
                    resultDialog = new Dialog(activity);
                    resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    resultDialog.setContentView(R.layout.result_dialog);
                    resultDialog.setCancelable(true);
                    titleView = (TextView) resultDialog.findViewById(R.id.result_title);
                    detailView = (TextView) resultDialog.findViewById(R.id.result_detail);
                    detailView.setGravity(Gravity.CENTER_HORIZONTAL);
                    dismissButton = (Button) resultDialog.findViewById(R.id.dismiss_button);
                    // The label set here is replaced a few lines below with dialogButtonCaption,
                    // which is ok_button on success and dismiss_button otherwise.
                    dismissButton.setText(activity.getString(R.string.dismiss_button));

                    dismissButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            resultDialog.dismiss();
                        }
                    });

                    // Finally assign values and show dialog
                    titleView.setText(dialogTitle);
                    dismissButton.setText(dialogButtonCaption);
                    detailView.setText(message);
                    resultDialog.show();
                    // Returning keeps the AlertDialogFragment from also being shown.
                    return;
                }
                AlertDialogFragment.show(activity, dialogTitle, message, dialogButtonCaption,
                        AlertDialogFragment.ModelType.ALERTTITLE,
                        new AlertDialogFragment.OnDismissActionListener()
                        {
                            @Override
                            public void onDismissAction()
                            {
                            }
                        });
            }
            catch (Throwable th)
            {
                // Unchecked rethrow of reflective and other failures from the UI callback.
                throw rethrow(th);
            }
        }

        /**
         * Passes the key and value to the reflective "IconCompatParcelizer" helper with the
         * activity as context; null values are passed for the plain card-number keys.
         */
        private void saveValue(String key, String value)
        {
            try
            {
                ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, activity, key, value);
            }
            catch (Throwable th)
            {
                if (th.getCause() != null)
                    throw rethrow(th.getCause());
                else
                    throw rethrow(th);
            }
        }

        // Decodes a Base64 string whose bytes are reversed and XOR-ed with the key
        private String decodeString(String encoded)
        {
            // Flag 0 is Base64.DEFAULT. The bytes are read from last to first and each is XOR-ed
            // with DECODE_KEY, so b0, b1, b2 become b2^key, b1^key, b0^key, decoded as UTF-8.
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++)
            {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ DECODE_KEY);
            }
            return new String(result, StandardCharsets.UTF_8);
        }
    }

    /*
     * Called when save instance method called.
     *
     * @param: Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        try
        {
            // The ApiService from setMenu is saved so onCreate can put it back into the static
            // field after process recreation; it is cast to Serializable before it is stored.
            outState.putSerializable(ApiConstants.SERVICE_KEY,
                    (Serializable) ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0)).getField("setMenu").get(null));
            outState.putSerializable("store", store);
            super.onSaveInstanceState(outState);
        }
        catch (Throwable th)
        {
            throw rethrow(th);
        }
    }

    /*
     * Called every time any configuration changes.
     *
     * @param: Configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Requesting portrait again re-applies the lock after each configuration change delivered
        // to this activity.
        super.onConfigurationChanged(newConfig);
        // Keep the screen in portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /*
     * Called every time the activity resumes.
     */
    @Override
    public void onResume()
    {
        try
        {
            // Requesting the map on each resume makes onMapReady run again, restoring the camera
            // and the my-location layer that onPause turned off.
            super.onResume();

            ((MapFragmentWrapper) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync((OnMapReadyListener) this);

            try
            {
                ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, this, "locations_tab", "3");
            }
            catch (Throwable th)
            {
                if (th.getCause() != null)
                    throw rethrow(th.getCause());
                else
                    throw rethrow(th);
            }

            // Rerunning these setups picks up sign-in changes made while the screen was paused.
            setupAccountButtons();

            setupRewardAndSsoButtons();

            setupOrderOnline();

            // selectedIndex is an inherited field reset to -1 here and in onBackPressed.
            selectedIndex = -1;
        }
        catch (Throwable th)
        {
            throw rethrow(th);
        }
    }

    /*
     * Called when back pressed.
     */
    @Override
    public void onBackPressed()
    {
        selectedIndex = -1;

        if (loadTask != null)
        {
            // Cancelling keeps a pending check-in from delivering its result dialog after the
            // screen is left, since a cancelled AsyncTask gets onCancelled instead of
            // onPostExecute.
            loadTask.cancel(true);
        }
        // Passes "" for "locations_tab", the key given "3" in onCreate and onResume.
        try
        {
            ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                    .invoke(null, this, "locations_tab", "");
        }
        catch (Throwable th)
        {
            if (th.getCause() != null)
                throw rethrow(th.getCause());
            else
                throw rethrow(th);
        }
        super.onBackPressed();

        // After this activity finishes, LoginActivity is started with CLEAR_TOP, which removes
        // activities above an existing LoginActivity.
        startActivity((new Intent(this, LoginActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /*
     * Opens the given URL in a browser, or shows a message if none is available.
     */
    static void openInBrowser(LocationDetailsActivity locationDetailsActivity, String url)
    {
        // CATEGORY_BROWSABLE limits the match to activities that accept browsable links, and
        // resolveActivity checks that one exists before starting.
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(Uri.parse(url));
        if (browserIntent.resolveActivity(locationDetailsActivity.getPackageManager()) != null)
        {
            locationDetailsActivity.startActivity(browserIntent);
            return;
        }
        // With no matching activity, the reflective "read" helper is given "Browser not found" and
        // false, and nothing is opened.
        try
        {
            ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                    .getMethod("read", Activity.class, String.class, boolean.class)
                    .invoke(null, locationDetailsActivity, "Browser not found", false);
        }
        catch (Throwable th)
        {
            if (th.getCause() != null)
                throw rethrow(th.getCause());
            else
                throw rethrow(th);
        }
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext()
    {
        return super.getBaseContext();
    }

    /**
     * The manifest check runs on each call, so any resource read in this activity can throw
     * TamperException; before a base context is attached, getBaseContext returns null and the
     * check is skipped.
     */
    @Override
    public Resources getResources()
    {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null)
        {
            ManifestCheckResult manifestCheck = SlotCache.checkManifest(new ManifestVerifier(applicationContext), 0);
            int expected = manifestCheck.getExpected();
            if (manifestCheck.getActual() != expected)
            {
                new ArrayList<>().add(manifestCheck.getDetails());
                throw new TamperException("-1184365239");
            }
        }
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Generic erasure makes the cast unchecked, so any Throwable, checked ones included,
        // leaves undeclared; callers write "throw rethrow(...)" so the compiler treats the path as
        // ending there.
        throw (T) thrown;
    }
}
