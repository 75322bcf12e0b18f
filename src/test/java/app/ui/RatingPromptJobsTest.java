package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app-review prompt: the screen opens its five-rating dialog with submit disabled; picking a
 * rating first labels the rating images through a hidden helper and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptJobsTest {

    @Test
    public void promptOpensAndAPickStopsAtTheHiddenLabelHelper() {
        PopdeemLoginActivity activity = Robolectric.buildActivity(PopdeemLoginActivity.class).setup().get();
        assertTrue("the prompt is shown", ShadowDialog.getLatestDialog() == activity.dialog && activity.dialog.isShowing());
        assertFalse("submit waits for a rating", activity.submitButton.isEnabled());

        Throwable stop = null;
        try {
            activity.unselectedFour.performClick();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the label helper's class is hidden", stop);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        assertTrue("stopped at a hidden name, got " + stop, hidden);
        assertTrue("focus moved to the picked rating first", activity.ratingFour.isFocusable());
        assertFalse("nothing enabled submit before the stop", activity.submitButton.isEnabled());
    }
}
