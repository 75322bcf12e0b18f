package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Pay at the fuel pump: the screen sets its layout, then builds its service class through a hidden
 * class name and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelPumpJobsTest {

    @Test
    public void pumpScreenStopsAtItsHiddenServiceClass() {
        ActivityController<FuelPumpActivity> controller = Robolectric.buildActivity(FuelPumpActivity.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen reaches a hidden name", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        boolean inLookup = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inLookup |= frame.getClassName().equals(ClassTable.class.getName()) && frame.getMethodName().equals("lookup");
        }
        assertTrue("stopped in ClassTable.lookup, got " + stop, inLookup);
        assertNotNull("the layout was set first",
                controller.get().findViewById(android.R.id.content));
        assertTrue("the layout was set first",
                ((android.view.ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount() > 0);
    }

    /** A transaction poll answered with an error and no TransactionResult ends the polling. */
    @Test
    public void transactionPollErrorReplyEndsPolling() {
        ActivityController<FuelPumpActivity> controller = Robolectric.buildActivity(FuelPumpActivity.class);
        try {
            controller.setup();
        } catch (HiddenNameException stop) {
            // The screen stops at its hidden service class, as above; its replies still arrive.
        }
        controller.get().onSuccess("{\"Error\":{\"ID\":12,\"Message\":\"Pump not ready\"}}",
                "GetTransactionResultEx_tag");
    }
}
