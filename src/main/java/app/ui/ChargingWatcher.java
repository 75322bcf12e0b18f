/*
 * Listens for battery-changed broadcasts and, for each one, posts a DelayedToggleTask carrying
 * whether the device is unplugged onto the handler. register() and unregister() pair the receiver
 * registration with clearing the handler queue. When repeating is set, register() also schedules
 * the supplied task five minutes out.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;

public final class ChargingWatcher {
    private final Context context;
    public Runnable task;
    public Handler handler;
    public boolean registered = false;
    public boolean repeating;

    private final BroadcastReceiver receiver;

    public final class BatteryReceiver extends BroadcastReceiver {
        final ChargingWatcher watcher = ChargingWatcher.this;

        private BatteryReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // true when the device is not connected to a power source
                boolean unplugged = (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <=
                0);
                handler.post(new app.ui.DelayedToggleTask(this, unplugged));
            }
        }
    }

    public ChargingWatcher(Context context, Runnable task) {
        this.context = context;
        this.task = task;
        receiver = new ChargingWatcher.BatteryReceiver();
        // The no-argument Handler binds to the calling thread's Looper, so construct this on such
        // a thread.
        handler = new Handler();
    }

    public final void unregister() {
        handler.removeCallbacksAndMessages(null);
        // The flag avoids unregistering a receiver that was never registered, which Android
        // rejects.
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public final void register() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(Intent.
                    ACTION_BATTERY_CHANGED));
            registered = true;
        }
        // Clearing first means calling register() twice restarts the 300000 ms delay instead of
        // queuing two runs.
        handler.removeCallbacksAndMessages(null);
        if (repeating)
            handler.postDelayed(task, 5 * 60 * 1000);
    }
}
