package app.ui;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Receiver that keeps the device awake while it hands the broadcast on to a service. The wake
 * lock is held for at most one minute.
 */
public abstract class WakefulReceiver extends BroadcastReceiver {

    /** Starts the service named by the intent while holding a partial wake lock. */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        ComponentName component = context.startService(intent);
        if (component == null) {
            return null;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "wake:" + component.flattenToShortString());
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(60 * 1000L);
        }
        return component;
    }
}
