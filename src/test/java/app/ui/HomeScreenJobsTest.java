package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home screen the launcher routes to: it opens with its drawer menu list; the rewards group
 * of that list never stays open, and with the my-account rewards switch off (as configured)
 * opening it starts no screen. The first group closes itself too, leaving another open group open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenJobsTest {

    @Test
    public void rewardsGroupClosesAgainAndOpensNothingWhenMyAccountRewardsAreOff() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ExpandableListView list = home.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.expandableList);
        assertNotNull("the drawer menu list is shown", list);

        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (String name : new String[] {"Menu", "Rewards"}) {
            Map<String, String> group = new HashMap<>();
            group.put("name", name);
            groups.add(group);
            children.add(Collections.singletonList(Collections.singletonMap("name", name + " item")));
        }
        list.setAdapter(new SimpleExpandableListAdapter(home, groups, android.R.layout.simple_expandable_list_item_1,
                new String[] {"name"}, new int[] {android.R.id.text1}, children,
                android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}));
        home.rewardsGroupIndex = 1;

        list.expandGroup(0);
        assertTrue("another group stays open", list.isGroupExpanded(0));
        list.expandGroup(1);
        assertFalse("the rewards group is closed again", list.isGroupExpanded(1));
        assertNull("no rewards screen is opened", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void firstGroupClosesItselfAndLeavesAnotherOpenGroupOpen() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ExpandableListView list = home.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.expandableList);
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (String name : new String[] {"Menu", "Account"}) {
            groups.add(Collections.singletonMap("name", name));
            children.add(Collections.singletonList(Collections.singletonMap("name", name + " item")));
        }
        list.setAdapter(new SimpleExpandableListAdapter(home, groups, android.R.layout.simple_expandable_list_item_1,
                new String[] {"name"}, new int[] {android.R.id.text1}, children,
                android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}));
        home.firstGroupIndex = 1;

        list.expandGroup(0);
        list.expandGroup(1);
        assertFalse("the first group is closed again", list.isGroupExpanded(1));
        assertTrue("the other group stays open", list.isGroupExpanded(0));
    }
}
