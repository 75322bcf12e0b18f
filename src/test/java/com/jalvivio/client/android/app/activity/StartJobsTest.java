package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;

import app.ui.HiddenNameException;
import app.ui.MainApplication;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Launch and route: the manifest's Application, then the launcher screen, up to its stop. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void splashSetsItsLayoutThenStopsAtAHiddenLookup() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        ActivityController<Splash_Screen> controller = Robolectric.buildActivity(Splash_Screen.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the start reaches a hidden class lookup", stop);
        Throwable hidden = stop;
        while (hidden != null && !(hidden instanceof HiddenNameException)) {
            hidden = hidden.getCause();
        }
        assertNotNull("stopped at a hidden name, got " + stop, hidden);
        // The splash layout was set before the first hidden lookup.
        assertTrue(controller.get().findViewById(R.id.splashRelativeLayout) instanceof RelativeLayout);
    }
}
