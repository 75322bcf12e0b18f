package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.jalvivio.client.android.app.util.FlyBuyWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash screen's tracking refresh: queued background work is cancelled, and with the app's
 * olo_flybuy_elvetro_tracking_enable left false no FlyBuyWorker job is queued again.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyBuyTrackingJobsTest {

    @Test
    public void refreshCancelsQueuedWorkAndQueuesNoWorkerWhileTrackingIsOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager as its work-testing helper sets it up: same-thread executors, in-memory db.
        Configuration config = new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueue(new OneTimeWorkRequest.Builder(FlyBuyWorker.class)
                .setInitialDelay(1, TimeUnit.HOURS).build());

        new FlyBuyOrderStore(context).refreshTracking();

        List<WorkInfo> infos = workManager.getWorkInfosByTag(FlyBuyWorker.class.getName()).get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.CANCELLED, infos.get(0).getState());
    }
}
