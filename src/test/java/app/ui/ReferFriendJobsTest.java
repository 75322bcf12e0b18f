package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Refer a friend as a guest (ReferFriendActivity), opened as the dashboard opens it, with the
 * tile's title: the screen passes its integrity checks, adds its refer-a-friend layout under the
 * tile's title with the title bar's back button, then stops where it looks up its design flag
 * through a hidden class name.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendJobsTest {

    @Test
    public void guestReferScreenShowsItsLayoutThenStopsAtTheHiddenDesignFlag() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferFriendActivity.class)
                .putExtra("title", "Refer a friend");
        ActivityController<ReferFriendActivity> controller =
                Robolectric.buildActivity(ReferFriendActivity.class, intent);
        HiddenNameException stop = assertThrows(HiddenNameException.class, controller::setup);
        boolean inOnCreate = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inOnCreate |= frame.getClassName().equals(ReferFriendActivity.class.getName())
                    && frame.getMethodName().equals("onCreate");
        }
        assertTrue("stopped in the screen's onCreate, got " + stop, inOnCreate);

        ReferFriendActivity activity = controller.get();
        assertNotNull("the refer-a-friend layout is added",
                activity.findViewById(R.id.actionsControlRecyclerView));
        assertEquals("Refer a friend", ((BaseActivity2) activity).titleText.getText().toString());
        assertEquals(View.GONE, activity.titleBar.getVisibility());
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
    }

    @Test
    public void addedRecipientAddressesMustBeWellFormed() {
        assertTrue(ReferFriendActivity.isValidEmail("jane.doe@example.com"));
        assertFalse(ReferFriendActivity.isValidEmail("jane.doe@example"));
        assertFalse(ReferFriendActivity.isValidEmail("jane doe@example.com"));
    }
}
