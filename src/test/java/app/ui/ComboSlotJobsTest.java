package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Pick an item for a combo slot: the slot screen (MenuItemsActivity) shows the slot's name and lists
 * only the choices that carry a menu item; building a row styles it through a hidden class, where
 * the job stops.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboSlotJobsTest {

    private static Location3 choice(String name) {
        Location3 location = new Location3();
        if (name != null) {
            location.order = new OrderRecord();
            location.order.name = name;
        }
        return location;
    }

    @Test
    public void slotScreenListsTheSlotsItemsAndStopsAtTheRowStyle() {
        ItemSpec slot = new ItemSpec();
        slot.name = "Pick a side";
        slot.groupName = "Sides";
        slot.locations = new ArrayList<>();
        slot.locations.add(choice("Fries"));
        slot.locations.add(choice(null));
        slot.locations.add(choice("Salad"));
        Intent intent = new Intent().putExtra("itemSlot", slot).putExtra("comboGroupPosition", 2L);

        ActivityController<MenuItemsActivity> controller = Robolectric.buildActivity(MenuItemsActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        MenuItemsActivity activity = controller.get();
        assertEquals("Pick a side",
                ((TextView) activity.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.itemsRecyclerView);
        assertEquals("the choice without an item is dropped", 2, list.getAdapter().getItemCount());

        assertNotNull("building a row reaches a hidden class", stop);
        Throwable cause = stop;
        while (!(cause instanceof HiddenNameException) && cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue("stopped at a hidden name, got " + stop, cause instanceof HiddenNameException);
        boolean inRow = false;
        for (StackTraceElement frame : cause.getStackTrace()) {
            inRow |= frame.getClassName().startsWith(ComboItemAdapter2.class.getName());
        }
        assertTrue("stopped while building a row", inRow);
    }

    @Test
    public void slotScreenOpenedWithoutASlotStillCreatesItself() {
        Intent intent = new Intent().putExtra("comboGroupPosition", 2L);

        ActivityController<MenuItemsActivity> controller = Robolectric.buildActivity(MenuItemsActivity.class, intent);
        controller.setup();
        MenuItemsActivity activity = controller.get();
        assertEquals("", ((TextView) activity.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.itemsRecyclerView);
        assertNull("no slot, no choices listed", list.getAdapter());
    }
}
