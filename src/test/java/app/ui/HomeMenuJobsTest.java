package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The home menu screen (MenuActivity) passes its integrity checks, puts the home layout (promotion
 * pager over the bottom bar) first in the base screen's content with its own top bar hidden, leaves
 * the bottom bar as laid out while the bottom-bar flag is off, then stops at the hidden lookup that
 * decides single sign-on, before the pager gets its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobsTest {

    @Test
    public void homeLayoutGoesInThenSingleSignOnLookupStops() {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the home screen reaches a hidden name", stop);
        Throwable hidden = stop;
        while (hidden != null && !(hidden instanceof HiddenNameException)) {
            hidden = hidden.getCause();
        }
        assertNotNull("stopped at a hidden name, got " + stop, hidden);
        assertEquals("hidden name at index (5, 47, 0)", hidden.getMessage());
        StackTraceElement[] frames = hidden.getStackTrace();
        int at = 0;
        while (!frames[at].getClassName().equals(ClassResolver.class.getName())) {
            at++;
        }
        assertEquals("resolve", frames[at].getMethodName());
        assertEquals(MenuActivity.class.getName() + ".onCreate",
                frames[at + 1].getClassName() + "." + frames[at + 1].getMethodName());

        MenuActivity menu = controller.get();
        ViewGroup content = menu.findViewById(R.id.baseContentLayout);
        View home = content.getChildAt(0);
        assertNotNull("the home layout is first in the content", home.findViewById(R.id.pager));
        assertEquals(View.GONE, home.findViewById(R.id.home_topbar).getVisibility());
        assertTrue(menu.isHomeScreen);
        // is_bottombar_button_enabled is false: the bar keeps the layout's visibility.
        assertEquals(View.GONE, menu.findViewById(R.id.bottombar).getVisibility());
        // The pager is filled only after the stop.
        assertEquals(null, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.pager)).getAdapter());
    }
}
