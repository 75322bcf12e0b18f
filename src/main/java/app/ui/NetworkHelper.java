/*
 * Reads the device's current connection kind and mobile network generation from Android system
 * services, and collects binders from bound services. getConnectionType and
 * getMobileNetworkGeneration are static and keep no state. The instance side only pushes each
 * connected binder onto a blocking queue that another thread can wait on.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class NetworkHelper implements ServiceConnection {

    public static NetworkType getConnectionType(android.content.Context context) {
        NetworkInfo activeNetworkInfo;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException securityException) {
            return NetworkType.NO_PERMISSION;
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NetworkType.MOBILE;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.WIFI;
            } else {
                return NetworkType.DISCONNECTED;
            }
        } else {
            return NetworkType.DISCONNECTED;
        }
    }

    public static String getMobileNetworkGeneration(android.content.Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) (context.getSystemService(android.content.Context.TELEPHONY_SERVICE));
        int network;
        try {
            network = telephonyManager.getNetworkType();
        } catch (SecurityException e) {
            return "Unknown";
        }
        // Maps the raw telephony network-type code to a label using the listed groups; 0 and any
        // code not listed give Unknown.
        switch (network) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3G";
            case 13:
                return "4G";
            default:
                return "Unknown";
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // LinkedBlockingQueue is unbounded, so add never blocks the callback thread, and a take()
        // waiting elsewhere receives the binder. Repeated connections queue each binder in turn.
        binders.add(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public boolean bound = false;
    public final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<IBinder>();

    public enum NetworkType {
        WIFI("wifi"),
        MOBILE("mobile"),
        DISCONNECTED("disconnected"),
        NO_PERMISSION("permission denied");

        /**
         * This is the human-readable text for the state; for example, NO_PERMISSION carries
         * "permission denied".
         */
        public String label;
        NetworkType(final String label) {
            this.label = label;
        }
    }
}
