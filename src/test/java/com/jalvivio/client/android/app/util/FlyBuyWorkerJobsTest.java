package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.CreateOrderInfo;
import app.ui.EventType2;
import app.ui.MessageSummary;
import app.ui.MessageType;
import app.ui.Order2;
import app.ui.OrderDataListener;
import app.ui.OrderEventInfo;
import app.ui.OrderState;
import app.ui.SdkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Curbside pickup orders kept for the background worker, run as WorkManager runs it. */
@RunWith(RobolectricTestRunner.class)
public class FlyBuyWorkerJobsTest {

    private Context context;
    private SharedPreferences orders;
    private final List<OrderEventInfo> sent = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // WorkManager as its work-testing helper sets it up (that AAR is not on the class path):
        // same-thread executors and an in-memory database.
        Configuration config = new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        orders = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
        // The manifest gives no versionName, which the SDK reads as the app version.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.0";
        SdkManager.configure(context, "app-token");
        // The server side of the orders: it takes the event and answers that it failed.
        SdkManager.getOrdersRepository().getRemoteOrders().holder.remoteOrdersRepository = new OrderDataListener() {
            @Override public void setMessageSource(String source) { }
            @Override public void updatePushToken(String token) { }
            @Override public void fetchOrders(Function2<? super List<Order2>, ? super MessageSummary, Unit> cb) { }
            @Override public void createOrder(CreateOrderInfo order, Function2<? super Order2, ? super MessageSummary, Unit> cb) { }
            @Override public void handleEvent(OrderEventInfo event, Function2<? super Order2, ? super MessageSummary, Unit> cb) {
                sent.add(event);
                cb.invoke(null, new MessageSummary(MessageType.NO_CONNECTION, -1,
                        Collections.singletonMap("no_connection", Collections.singletonList("No Connection"))));
            }
        };
    }

    private static String pickupIn(long minutes) {
        return new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() + minutes * 60_000L));
    }

    private WorkInfo runWorker() throws Exception {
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
        return info;
    }

    @Test
    public void dueOrderIsSentAsReadyAndStoredAgainWhenTheServerFails() throws Exception {
        String pickup = pickupIn(30);
        orders.edit().putString("42", pickup).commit();

        WorkInfo info = runWorker();

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals(1, sent.size());
        assertEquals(42, sent.get(0).orderId);
        assertEquals(EventType2.STATE_CHANGE, sent.get(0).eventType);
        assertEquals(OrderState.READY, sent.get(0).state);
        // No order came back, so it is kept for the next run.
        assertEquals(pickup, orders.getString("42", null));
    }

    @Test
    public void passedOrderIsDroppedAndLaterOrderWaitsForItsWindow() throws Exception {
        orders.edit().putString("7", pickupIn(-120)).putString("8", pickupIn(180)).commit();

        WorkInfo info = runWorker();

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertTrue(sent.isEmpty());
        assertNull(orders.getString("7", null));
        assertTrue(orders.contains("8"));
        List<WorkInfo> later = WorkManager.getInstance(context).getWorkInfosByTag("8").get();
        assertEquals(1, later.size());
        assertEquals(WorkInfo.State.ENQUEUED, later.get(0).getState());
        assertFalse(later.get(0).getState().isFinished());
    }
}
