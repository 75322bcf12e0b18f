/*
 * Broadcast receiver that passes each received intent, with its context, to
 * CheckInJobService.enqueueWork and does nothing else.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        CheckInJobService.enqueueWork(context, intent);
    }
}
