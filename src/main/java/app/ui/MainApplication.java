/*
 * Application class that checks integrity, then starts its services when created. onCreate
 * compares an expected and an actual value from SlotCache before super.onCreate. It then starts
 * the optional tracking SDKs named by resource flags and sets up Firebase from google_app_id. It
 * sets signatureMatched from the signing certificates' hash codes and starts PXManager.
 * onTerminate and every getResources call run a similar comparison and throw InvalidStateException
 * on a mismatch. The static sequence and counter fields are updated step by step, and the parity
 * of one sum picks the branch in the certificate loop. getTracker creates Analytics trackers
 * lazily per type and caches them.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.evreren.msdk.ManagerReadyCallback;
import com.evreren.msdk.NewHeadersCallback;
import com.evreren.msdk.PXManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public class MainApplication extends BaseApplication {
/**
 * Set to true in onCreate only when a signing certificate's hashCode equals the fixed value.
 * Nothing in this class sets it back to false.
 */
public static boolean signatureMatched;
/**
 * Assigned only after super.onCreate, so getAppContext returns null before that point.
 */
private static Context appContext;
/**
 * sequence and counter stay within 0..127, because each new value is taken modulo 128.
 */
private static int sequence = 0;
private static int counter = 1;

@Override
public void onCreate() {
    Context context = getBaseContext();

    // getBaseContext is null until attachBaseContext has run, and in that case the check is
    // skipped.
    if (context != null) {
        context = context.getApplicationContext();
    } else {
        context = null;
    }

    if (context != null) {
        ManifestVerifier verifier = new ManifestVerifier(context);
        final CheckResult res = SlotCache.verifyManifest(verifier, 0);

        final int expected = res.getExpected();
        final int actual = res.getActual();

        // A mismatch throws before super.onCreate, so none of the setup below runs.
        if (actual != expected) {
            new ArrayList<Object>().add(res.getDetail());
            throw new InvalidStateException("2017244177");
        }
    }
super.onCreate();
        appContext = this;

        // Counter updates that select the branch taken in the signature check below
        int tick = sequence + 47;
        // In a new process sequence is 0, so tick is 47 and counter becomes 47.
        counter = tick % 128;

        String apps_key = decode("").intern();

        // getResources goes through the override below, so its SlotCache check runs again before
        // the flag is read.
        if (getResources().getBoolean(R.bool.olo_flybuy_elvetro_tracking_enable)) {
// Flybuy setup
            SdkManager.configure(this, apps_key);
        }

        ContextInitializer.initialize(getApplicationContext());

        Context firebaseContext = appContext;
        FirebaseOptions.Builder builder = new FirebaseOptions.Builder();
        String appId = getApplicationContext().getString(R.string.google_app_id);
        // TextUtils.isEmpty is true for null and for "", so a missing or blank google_app_id stops
        // start-up here.
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("ApplicationId must be set.");
        }
        // Only the second assignment to sequence lasts. With counter 47, the first gives 130 % 128
        // = 2, and the second replaces it with 62.
        tick = counter + 83;
        sequence = tick % 128;
        tick = counter + 15;
        sequence = tick % 128;
        builder.applicationId = appId;
        getApplicationContext();
        builder.gcmSenderId = decode("paSgoq+lo6evoK6g").intern();

        // Only applicationId and gcmSenderId are set on the builder here. The other arguments are
        // passed as the builder holds them.
        FirebaseApp.initializeApp(firebaseContext, new FirebaseOptions(builder.applicationId, builder.apiKey,
                builder.databaseUrl, builder.gaTrackingId, builder.gcmSenderId, builder.storageBucket,
                builder.projectId, (byte) 0));

        // Elvetro tracking starts only when this resource flag is true.
        if (getResources().getBoolean(R.bool.olo_arrive_sdk_elvetro_tracking_enable)) {
            ElvetroSdk.initialize();
            ElvetroSettings.UsageToken usageToken = new ElvetroSettings.UsageToken(getString(R.string.olo_elvetro_usage_token));
            ElvetroTracking.start(this, usageToken);
        }

        // Sets signatureMatched when a signing certificate has the expected hash
        try {
            final String name = getPackageName();


            final PackageManager pm = getPackageManager();
            // GET_SIGNATURES fills pi.signatures with the package's signing certificates. A
            // NameNotFoundException from this lookup leaves signatureMatched unchanged.
            final PackageInfo pi = pm.getPackageInfo(name, PackageManager.GET_SIGNATURES);
            Signature[] signatures = pi.signatures;

            for (int i = 0; i < signatures.length; i++) {

                // With sequence 62, round is 99 and counter becomes 99. Because 99 is odd, the
                // first branch runs. sequence does not change inside the loop, so every
                // certificate takes the same branch.
                int round = sequence + 37;
                counter = round % 128;

                if (round % 2 != 0) {
                    signatures[i].hashCode();
                    // Signature.hashCode is consistent with equals, which compares certificate
                    // bytes. One matching certificate is enough to set the flag.
                    if (signatures[i].hashCode() == 16176627) {
                        signatureMatched = true;
                    }
                } else {
                    signatures[i].hashCode();
                    int hashCode = signatures[i].hashCode();
                    // Always throws a NullPointerException
                    int length = ((Object[]) null).length;
                    if (hashCode == 16176627) {
                        signatureMatched = true;
                    }
                }
            }
        } catch(PackageManager.NameNotFoundException e) {
            // Package lookup failed; the check is skipped
        }


        // MSDK configuration:
        PXManager.getInstance()
                .setNewHeadersCallback(new NewHeadersCallback() {
                    @Override
                    public void onNewHeaders(HashMap<String, String> headers) {
                        // Both callbacks get a header map but only print a line to standard
                        // output.
                        System.out.println("New headers called back");
                    }
                })
                .setManagerReadyCallback(new ManagerReadyCallback() {
                    @Override
                    public void onManagerReady(HashMap<String, String> headers) {
                        System.out.println("Manager ready called back");
                    }
                })
                .start(this, "YOUR_PX_APP_ID");


    }

    @Override
    public void onTerminate() {
        Context context = getBaseContext();

        if (context != null) {
            context = context.getApplicationContext();
        } else {
            context = null;
        }

        if (context != null) {
            // Get verification data
            final VersionInfo res = SlotCache.readVersionInfo(context, 0);

            final int expected = res.getExpected();
            final int actual = res.getActual();
            // The same expected/actual comparison as in onCreate, using readVersionInfo. A
            // mismatch throws before super.onTerminate runs.
            if (actual != expected) {
                final ConfigHolder bean = new ConfigHolder(actual, expected, 4);
                throw new InvalidStateException("-460546404");
            }
        }
        super.onTerminate();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the attached base context, so it must come after
        // super.attachBaseContext and before onCreate loads classes.
        MultiDex.install(this);
    }

    public static Context getAppContext() {
        return MainApplication.appContext;
    }

    public enum TrackerType {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * One Tracker per TrackerType, filled on first request. In this class it is read and written
     * only inside the synchronized getTracker.
     */
    HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    /**
     * Synchronized so that two threads asking for the same type cannot both create a tracker.
     * APP_TRACKER gets an id built by decode; the other two types get the same fixed id string.
     * Later calls return the stored tracker.
     */
    synchronized public Tracker getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {
            String apps_key = "";
            if(trackerId == TrackerType.APP_TRACKER) {
                apps_key = decode("prqho6ShpKWkoqa61sI=").intern();
            } else {
                apps_key = "";
            }

            GoogleAnalytics analytics = AnalyticsProvider.getInstance(this).getAnalytics();
            Tracker tracker;

            tracker = analytics.newTracker(apps_key);

            trackers.put(trackerId, tracker);

        }
        return trackers.get(trackerId);
    }

    /**
     * One byte, XORed into every decoded byte. The same key serves every string passed to decode.
     */
    private static byte xorKey = (byte) -105;

    // Base64-decodes the input, then reverses the bytes and XORs each with xorKey
    private java.lang.String decode( java.lang.String encoded){
        // Input that is not valid Base64 makes android.util.Base64.decode throw
        // IllegalArgumentException.
        byte[] decoded  = android.util.Base64.decode(encoded,  android.util.Base64.DEFAULT);

        byte [] reArranged =  new byte[decoded.length];


        for  ( int  i = 0; i < decoded.length ; ++i){

            // Output index i reads input index length-1-i. For three bytes, the inputs are taken
            // in the order 2, 1, 0, each XORed before it is stored.
            reArranged[ i ]  = (byte)  (  decoded[decoded.length-i -1] ^ xorKey);

        }
        // Malformed UTF-8 sequences become replacement characters instead of raising an error.
        java.lang.String value = new java.lang.String(reArranged, StandardCharsets.UTF_8);
        return value;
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
     * All resource access through this application runs this check first, including the flag reads
     * in onCreate, so a mismatch can appear at any call.
     */
    @Override
    public Resources getResources() {
        Context context = getBaseContext();

        if (context != null) {
            context = context.getApplicationContext();
        } else {
            context = null;
        }

        if (context != null) {
            final VersionInfo res = SlotCache.lookupVersionInfo(context, 264735980);

            final int expected = res.getExpected();
            final int actual = res.getActual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 512);
                throw new InvalidStateException("264735980");
            }
        }
        return super.getResources();
    }

}
