package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Take a survey: the survey home screen shows the survey a message named; taking it first records
 * the message code through a helper looked up by hidden name, and stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SurveyHomeJobsTest {

    private static Throwable hiddenIn(Throwable stop) {
        for (Throwable t = stop; t != null; t = t.getCause()) {
            if (t instanceof HiddenNameException) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void surveyHomeShowsSurveyAndStopsAtHiddenHelperWhenTaken() {
        SurveyDetails survey = new SurveyDetails();
        survey.title = "Tell us";
        survey.description = "Two questions";
        MessageItem message = new MessageItem();
        message.code = 42L;
        Intent intent = new Intent().putExtra("surveyDetails", survey)
                .putExtra("surveyMessage", message).putExtra("fromAccount", false);
        SurveyHomeActivity2 screen = Robolectric.buildActivity(SurveyHomeActivity2.class, intent).setup().get();
        assertEquals("Tell us", ((TextView) screen.findViewById(R.id.txtSurveyTitle)).getText().toString());
        assertEquals("Two questions", ((TextView) screen.findViewById(R.id.txtSurveydes)).getText().toString());

        Throwable stop = null;
        try {
            screen.findViewById(R.id.btnTakesurvey).performClick();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("stops at a hidden name, got " + stop, hiddenIn(stop));
    }
}
