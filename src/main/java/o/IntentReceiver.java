/*
 * Contract pairing a broadcast onReceive handler with access to a BroadcastReceiver.PendingResult.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    BroadcastReceiver.PendingResult pendingResult();

    void onReceive(Context context, Intent intent);
}
