package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Install referrer: the INSTALL_REFERRER broadcast reaches UtmReceiver (as the manifest registers
 * it), which keeps each well-formed referrer parameter in the "utm_campaign" preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerJobsTest {

    @Test
    public void referrerParametersAreStored() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(context.getPackageName())
                .putExtra("referrer", "utm_source=news&utm_medium=mail&broken&empty=&a=b=c");
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
        assertEquals("news", prefs.getString("utm_source", null));
        assertEquals("mail", prefs.getString("utm_medium", null));
        assertEquals(2, prefs.getAll().size());
        assertFalse(prefs.contains("broken"));
    }

    @Test
    public void noReferrerStoresNothing() {
        Context context = RuntimeEnvironment.getApplication();
        new UtmReceiver().onReceive(context, new Intent("com.android.vending.INSTALL_REFERRER"));
        assertEquals(0, context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE).getAll().size());
    }
}
