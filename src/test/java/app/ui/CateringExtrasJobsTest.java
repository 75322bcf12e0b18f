package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Catering extras: the screen a catering sub item opens (ModifierExpandableAdapter sends it as
 * "selection_group_items") sets its layout, then builds its request helper from a hidden class
 * name and stops there. Its list adapter reads the groups the way ModifierGroupParser builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class CateringExtrasJobsTest {

    private static Shipment parsedGroup() throws Exception {
        return ModifierGroupParser.parse(new JSONObject(
                "{\"name\":\"Sauces\",\"inputType\":\"group quantity\",\"maxSelections\":\"0\","
                        + "\"minSelections\":\"0\",\"maxQuanity\":\"4\",\"minQuanity\":\"1\","
                        + "\"subItems\":[{\"id\":\"11\",\"name\":\"Ranch\",\"quantity\":\"0\"},"
                        + "{\"id\":\"12\",\"name\":\"BBQ\",\"quantity\":\"2\"}]}"));
    }

    @Test
    public void extrasScreenSetsItsLayoutThenStopsAtHiddenHelper() throws Exception {
        SelectionGroup item = new SelectionGroup();
        item.name = "Wings tray";
        item.selectionGroups = new ArrayList<>();
        item.selectionGroups.add(parsedGroup());
        Intent intent = new Intent().putExtra("selection_group_items", item)
                .putExtra("ChildPositionArg", 2).putExtra("isEditItem", false);
        ActivityController<CateringExtrasActivity> controller =
                Robolectric.buildActivity(CateringExtrasActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue("stops at a hidden class name, got " + stop, stop instanceof HiddenNameException);
        assertNotNull("activity_mmextra was set before the stop",
                controller.get().findViewById(R.id.cateringExtrasRecyclerView));
    }

    @Test
    public void extrasAdapterListsTheParsedGroupsAndTakesTheStoredQuantity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                .edit().putString("quantity", "3").commit();
        List<Shipment> groups = new ArrayList<>();
        Shipment group = parsedGroup();
        groups.add(group);
        ExtrasAdapter adapter = new ExtrasAdapter(activity, groups, 1080, 1920);
        assertEquals(1, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
        assertSame(group.subItems.get(1), adapter.getChild(0, 1));
        assertEquals(3, adapter.quantity);
    }

    @Test
    public void addItemWithoutASelectionGroupKeepsTheScreenOpen() {
        ActivityController<CateringExtrasActivity> controller =
                Robolectric.buildActivity(CateringExtrasActivity.class, new Intent());
        try {
            controller.setup();
        } catch (HiddenNameException expected) {
            // the layout is set before the hidden helper
        }
        CateringExtrasActivity activity = controller.get();
        activity.onClick(activity.findViewById(R.id.addItemButtonTextView));
        assertFalse(activity.isFinishing());
    }
}
