package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Browse a menu: the items screen lays out its list, then builds its request target from a class
 * named by a hidden string and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuItemsJobsTest {

    @Test
    public void menuItemsScreenLaysOutThenStopsAtItsHiddenRequestTarget() {
        ActivityController<MenuItemsActivity2> controller =
                Robolectric.buildActivity(MenuItemsActivity2.class, new Intent());
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen reaches a hidden class name", stop);
        Throwable cause = stop;
        while (!(cause instanceof HiddenNameException) && cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue("stopped at a hidden name, got " + stop, cause instanceof HiddenNameException);
        boolean inDecoder = false;
        for (StackTraceElement frame : cause.getStackTrace()) {
            inDecoder |= frame.getClassName().equals(ClassDecoder.class.getName());
        }
        assertTrue("stopped in ClassDecoder, got " + cause, inDecoder);
        assertNotNull("the menu list is laid out", controller.get().findViewById(R.id.itemsRecyclerView));
    }
}
