package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Push messages: the host hands the service a data message with key "message"; the service reads
 * the saved notification setting through a helper looked up by hidden name, which stops there, so
 * no notification is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushMessageJobsTest {

    @Test
    public void dataMessageStopsAtHiddenSettingLookupWithoutNotification() {
        Intent push = new Intent().putExtra("from", "sender").putExtra("message", "Your order is ready");
        Robolectric.buildService(AppFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, org.robolectric.Shadows.shadowOf(nm).size());
    }
}
