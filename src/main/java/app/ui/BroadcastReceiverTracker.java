/*
 * Base for state trackers driven by system broadcasts: subclasses supply an IntentFilter and
 * handle each non-null received Intent. Start and stop register and unregister one shared receiver
 * on the application context inherited from StateTracker.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverTracker<T> extends StateTracker<T> {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                BroadcastReceiverTracker.this.onBroadcastReceived(intent);
            }
        }
    };

    static {
        AppLogger.createTag("BrdcstRcvrCnstrntTrckr");
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceived(Intent intent);

    public BroadcastReceiverTracker(Context context, BackgroundExecutor executor) {
        super(context, executor);
    }

    @Override
    public final void startTracking() {
        AppLogger.getInstance();
        getClass().getSimpleName();
        BroadcastReceiverTracker.super.appContext.registerReceiver(receiver, getIntentFilter());
    }

    /**
     * Must follow startTracking, because Android throws when asked to unregister a receiver that
     * is not registered.
     */
    @Override
    public final void stopTracking() {
        AppLogger.getInstance();
        getClass().getSimpleName();
        BroadcastReceiverTracker.super.appContext.unregisterReceiver(receiver);
    }
}
