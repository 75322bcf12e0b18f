package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Push messages: the host hands the service a data message with key "message"; the service passes
 * its integrity checks, reads the message and asks for the saved notification setting through a
 * helper looked up by hidden name. It stops there (the service logs the stop), so no notification
 * is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushMessageJobsTest {

    @Test
    public void dataMessageStopsAtHiddenSettingLookupWithoutNotification() {
        Intent push = new Intent().putExtra("from", "sender").putExtra("message", "Your order is ready");
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setErr(new PrintStream(logged, true));
        try {
            Robolectric.buildService(AppFirebaseMessagingService.class, push).create().startCommand(0, 1);
        } finally {
            System.setErr(err);
        }
        String log = logged.toString();
        assertTrue("stops at the setting lookup (5, 47, 0), logged: " + log,
                log.contains("HiddenNameException: hidden name at index (5, 47, 0)")
                        && log.contains("AppFirebaseMessagingService.onMessageReceived"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, org.robolectric.Shadows.shadowOf(nm).size());
    }
}
