package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The battery receiver of ChargingWatcher: on battery power the watcher's task runs after five
 * minutes; plugging in before then drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryJobsTest {

    private static Intent battery(int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    @Test
    public void onBatteryTheTaskRunsAfterFiveMinutesUnlessPluggedIn() {
        Context context = RuntimeEnvironment.getApplication();
        final int[] runs = {0};
        ChargingWatcher watcher = new ChargingWatcher(context, () -> runs[0]++);
        watcher.register();

        context.sendBroadcast(battery(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1, runs[0]);

        context.sendBroadcast(battery(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        context.sendBroadcast(battery(BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(1, runs[0]);
    }
}
