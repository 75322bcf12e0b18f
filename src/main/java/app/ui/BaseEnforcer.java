/*
 * Base class for PXResponse enforcers that lets only one enforcement run at a time, using a
 * process-wide flag. enforce() claims the flag and registers this enforcer's finish receiver for
 * the enforce-finish action. That receiver clears the flag through resetEnforcing, so a later
 * enforce() can run. PxController's useSystemBroadcasts setting decides whether registration goes
 * to the system or to LocalBroadcasts.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.evreren.msdk.PXResponse;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class BaseEnforcer implements PXResponse {
    /**
     * Static, so every enforcer instance and subclass shares one flag.
     */
    private static final AtomicBoolean enforcing = new AtomicBoolean(false);
    private BroadcastReceiver resultReceiver;
    protected final TrackingData trackingData;

    protected static void resetEnforcing() { enforcing.set(false); }

    @Override
    public void enforce()
    {
        // compareAndSet makes the claim atomic. A call made while the flag is held returns without
        // registering a second receiver.
        if (!enforcing.compareAndSet(false, true)) {
            return;
        }
        Context appContext = PxController.getInstance().context;
        IntentFilter intentFilter = new IntentFilter("com.evreren.msdk.internal.action.ENFORCE_FINISH");
        if (PxController.getInstance().useSystemBroadcasts) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13, the receiver can be marked not exported, so broadcasts from
                // other apps do not reach it.
                appContext.registerReceiver(resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                appContext.registerReceiver(resultReceiver, intentFilter);
            }
        } else {
            LocalBroadcasts.getInstance(appContext).registerReceiver(resultReceiver, intentFilter);
        }
    }

    BaseEnforcer(TrackingData trackingData)
    {
        // Each enforcer owns its receiver, so when that receiver unregisters itself only this
        // enforcer's registration is removed.
        resultReceiver = new EnforceFinishReceiver();
        this.trackingData = trackingData;
    }

    @Override
    public TrackingData response() { return trackingData; }
}
