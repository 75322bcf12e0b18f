package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Choose rewards (RewardsChoiceActivity): after the base screen is built, the screen stores its
 * measured width through a hidden preference helper (ReflectionLoader) and stops there, before its
 * own choice layout is added.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsChoiceJobsTest {

    @Test
    public void choiceScreenStopsAtItsPreferenceHelperBeforeItsLayout() {
        ActivityController<RewardsChoiceActivity> controller = Robolectric.buildActivity(RewardsChoiceActivity.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen stops at a hidden name", stop);
        HiddenNameException hidden = null;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            if (t instanceof HiddenNameException) {
                hidden = (HiddenNameException) t;
            }
        }
        assertNotNull("stopped at a hidden name, got " + stop, hidden);
        assertEquals(ReflectionLoader.class.getName(), hidden.getStackTrace()[0].getClassName());
        assertTrue(hidden.getMessage(), hidden.getMessage().contains("(5, 47, 0)"));
        RewardsChoiceActivity screen = controller.get();
        assertNotNull("the base screen is built", screen.contentContainer);
        assertEquals("its own layout is not added yet", 0, screen.contentContainer.getChildCount());
    }
}
