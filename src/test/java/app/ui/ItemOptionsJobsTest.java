package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Pick an item's options: the options screen takes its option groups from the shared cache under
 * the key its intent names, lays out its list, then builds its basket service from a hidden class
 * name and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemOptionsJobsTest {

    @Test
    public void optionsScreenLaysOutThenStopsAtItsHiddenBasketService() {
        MenuItem cheese = new MenuItem();
        cheese.id = 7L;
        cheese.name = "Cheese";
        ProductOption toppings = new ProductOption();
        toppings.id = 3L;
        toppings.description = "Toppings";
        toppings.options = new ArrayList<>();
        toppings.options.add(cheese);
        List<ProductOption> groups = new ArrayList<>();
        groups.add(toppings);
        SharedCache cache = SharedCache.getInstance();
        cache.count++;
        SharedCache.cache.put(cache.count, groups);

        Intent intent = new Intent().putExtra("OptionsGroup", cache.count)
                .putExtra("OptionsGroupFullList", cache.count)
                .putExtra("MenuName", "Pizza");
        ActivityController<BasketActivity3> controller = Robolectric.buildActivity(BasketActivity3.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the basket service's class name is hidden", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertNotNull("the options list was laid out before the stop",
                controller.get().findViewById(R.id.subCategoryRecyclerView));
    }

    private static MenuItem choice(String name, boolean isDefault) {
        MenuItem item = new MenuItem();
        item.name = name;
        item.isDefault = isDefault;
        return item;
    }

    /**
     * The add button's checks count picks per group: a quantity group counts choices marked
     * "true" (an untouched default one counts), a plain group counts its ticked boxes, and a
     * quantity pick left at 0 asks for confirmation first.
     */
    @Test
    public void optionCountsFollowGroupKind() {
        ProductOption sauces = new ProductOption();
        sauces.supportsChoiceQuantities = true;
        sauces.options = new ArrayList<>();
        MenuItem ranch = choice("Ranch", true);
        sauces.options.add(ranch);
        sauces.options.add(choice("Mustard", false));
        ProductOption sides = new ProductOption();
        sides.options = new ArrayList<>();
        sides.options.add(choice("Fries", false));
        sides.options.add(choice("Salad", false));
        List<ProductOption> groups = new ArrayList<>();
        groups.add(sauces);
        groups.add(sides);
        OptionsAdapter adapter = new OptionsAdapter(RuntimeEnvironment.getApplication(), null, groups,
                false, 1080, 1920, false, false);

        assertEquals(1, adapter.countChecked(0));
        assertEquals("true", ranch.checkedText);
        assertTrue("a picked sauce at quantity 0 needs confirming", adapter.hasPendingSelection());
        ranch.quantity = 2;
        assertFalse(adapter.hasPendingSelection());

        assertFalse(adapter.hasChecked(1));
        adapter.selections.put(1, new boolean[] {false, true});
        assertEquals(1, adapter.countChecked(1));
        adapter.refreshGroups();
        assertEquals("false", sides.options.get(0).checkedText);
        assertEquals("true", sides.options.get(1).checkedText);
    }
}
