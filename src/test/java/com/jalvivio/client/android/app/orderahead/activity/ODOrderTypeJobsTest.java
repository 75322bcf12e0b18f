package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Order type: the screen opens as the dashboard sends it ("haveToHideOrderType", "from"), and a pick
 * in its state list shows the state and keeps its code and row.
 */
@RunWith(RobolectricTestRunner.class)
public class ODOrderTypeJobsTest {

    @Test
    public void orderTypeScreenOpensAndKeepsThePickedState() {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo target = context.getPackageManager()
                .resolveActivity(new Intent(context.getPackageName() + ".ODOrderTypeActivity"), 0);
        assertEquals(ODOrderTypeActivity.class.getName(), target.activityInfo.name);

        Intent intent = new Intent(context, ODOrderTypeActivity.class)
                .putExtra("haveToHideOrderType", false).putExtra("from", "order");
        ODOrderTypeActivity screen = Robolectric.buildActivity(ODOrderTypeActivity.class, intent).setup().get();

        List<String> names = Arrays.asList("Maine", "Texas");
        List<String> codes = Arrays.asList("ME", "TX");
        TextView stateField = new TextView(screen);
        screen.dialog = new Dialog(screen);
        screen.dialog.show();
        new ODOrderTypeActivity$15(screen, names, names, codes, stateField, "State").onItemClick(null, null, 1, 1L);

        assertFalse(screen.dialog.isShowing());
        assertEquals("Texas", stateField.getText().toString());
        assertEquals("TX", screen.selectedCode);
        assertEquals(1, screen.selectedIndex);
        assertFalse(screen.expandedFormat);
    }
}
