package com.jalvivio.client.android.app.orderahead.bottomsheet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.ui.HiddenNameException;
import common.CrossSellProduct;
import common.HelperClassLoader;
import app.ui.ProductOption;

/**
 * Cross-sell popup. Started as the manifest's screen, it runs its integrity check while its context
 * is attached; the check looks its checker up by a hidden name, and the check's own catch turns
 * that stop into a bare RuntimeException thrown from attachBaseContext. Opened as a sheet over
 * a screen, it lays out its popup, header and footer, then stops where it looks up the hidden
 * helper that styles its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossSellPopupJobsTest {

    @Test
    public void screenStopsInItsIntegrityCheck() {
        Throwable stop = null;
        try {
            Robolectric.buildActivity(OdCrossSellPopupBottomSheet.class).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the check reaches a hidden name", stop);
        assertTrue("a bare RuntimeException, got " + stop,
                stop.getClass() == RuntimeException.class && stop.getCause() == null);
        StackTraceElement top = stop.getStackTrace()[0];
        assertTrue("thrown from attachBaseContext, got " + top,
                top.getClassName().equals(OdCrossSellPopupBottomSheet.class.getName())
                        && top.getMethodName().equals("attachBaseContext"));
    }

    @Test
    public void sheetLaysOutThenStopsAtTheHiddenTextHelper() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Throwable stop = null;
        try {
            new OdCrossSellPopupBottomSheet().createCrossSellBottomSheet(host, new CrossSellProduct(), null,
                    new ArrayList<ProductOption>(), false, true, true, 0, true);
        } catch (Throwable t) {
            stop = t;
        }
        assertHiddenStopIn(stop, HelperClassLoader.class);
    }

    private static void assertHiddenStopIn(Throwable stop, Class<?> loader) {
        assertNotNull("the job reaches a hidden name", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        boolean inLoader = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inLoader |= frame.getClassName().equals(loader.getName());
        }
        assertTrue("stopped in " + loader.getSimpleName() + ", got " + stop, inLoader);
    }
}
