package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Survey start screens: the survey invitation (SurveyActivity) and the survey home
 * (SurveyHomeActivity) pass their integrity checks, show the title they were opened with, and then
 * stop at a helper looked up by hidden name (the invitation styles its "not now" link, the home
 * reads the screen size).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyStartJobsTest {

    private static <T extends Activity> T startAndExpectHiddenStop(Class<T> screen, String stopMethod) {
        ActivityController<T> controller =
                Robolectric.buildActivity(screen, new Intent().putExtra("title", "Tell us"));
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the helper's name is hidden", stop);
        Throwable hidden = stop;
        while (hidden != null && !(hidden instanceof HiddenNameException)) {
            hidden = hidden.getCause();
        }
        assertNotNull("stopped at a hidden name, got " + stop, hidden);
        boolean inScreen = false;
        for (StackTraceElement frame : hidden.getStackTrace()) {
            inScreen |= frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals(stopMethod);
        }
        assertTrue("the stop is in " + screen.getSimpleName() + "." + stopMethod, inScreen);
        return controller.get();
    }

    @Test
    public void surveyInvitationShowsItsTitleThenStopsAtHiddenHelper() {
        SurveyActivity screen = startAndExpectHiddenStop(SurveyActivity.class, "onCreate");
        assertEquals("Tell us", ((TextView) screen.findViewById(R.id.baseTitleText)).getText().toString());
    }

    @Test
    public void surveyHomeShowsItsTitleThenStopsAtHiddenHelper() {
        SurveyHomeActivity screen = startAndExpectHiddenStop(SurveyHomeActivity.class, "onCreate");
        assertEquals("Tell us", ((TextView) screen.findViewById(R.id.baseTitleText)).getText().toString());
    }
}
