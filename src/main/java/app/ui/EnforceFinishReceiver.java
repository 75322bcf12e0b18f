/*
 * Receiver for the enforce-finish broadcast registered by BaseEnforcer. When the broadcast
 * arrives, it unregisters itself and clears the shared enforcing flag so the next enforce() can
 * run.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class EnforceFinishReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Must match the channel used at registration; both places read the same
        // useSystemBroadcasts setting.
        if (PxController.getInstance().useSystemBroadcasts) {
            context.unregisterReceiver(this);
        } else {
            LocalBroadcasts.getInstance(context).unregisterReceiver(this);
        }
        BaseEnforcer.resetEnforcing();
    }
}
