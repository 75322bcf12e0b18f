package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.OrderDataListener;
import app.ui.OrdersRepositoryProvider;
import app.ui.RemoteOrdersRepository;
import app.ui.SdkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A due pickup order's READY event goes through the SDK's own remote orders repository. */
@RunWith(RobolectricTestRunner.class)
public class FlyBuyOrderEventJobsTest {

    private Context context;
    private SharedPreferences orders;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Configuration config = new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        orders = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.0";
        SdkManager.configure(context, "app-token");
    }

    @Test
    public void offlineDueOrderIsKeptForTheNextRun() throws Exception {
        // The SDK is configured once per test run, and other tests put their own server side into
        // its holder, so the provider's join is taken from a fresh provider.
        OrderDataListener joined = new OrdersRepositoryProvider(context).getRemoteOrders().holder.remoteOrdersRepository;
        assertTrue(joined instanceof RemoteOrdersRepository);
        SdkManager.getOrdersRepository().getRemoteOrders().holder.remoteOrdersRepository = joined;
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        String pickup = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() + 30 * 60_000L));
        orders.edit().putString("42", pickup).commit();

        WorkManager workManager = WorkManager.getInstance(context);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FlyBuyWorker.class).build();
        workManager.enqueue(request);
        WorkInfo info = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            info = workManager.getWorkInfoById(request.getId()).get();
            if (info != null && info.getState().isFinished()) {
                break;
            }
            Thread.sleep(25);
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // The repository answered NO_CONNECTION without an order, so the worker stored it again.
        assertEquals(pickup, orders.getString("42", null));
    }
}
