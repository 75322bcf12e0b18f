package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Take a survey, one question per page: the survey screen gets the survey, its message and the
 * screen name from the survey start screen, shows an open-response question on its own page
 * (tabs hidden for a single question, the button reads Submit), and submitting first records the
 * click through a helper looked up by hidden name, where it stops. A page whose view the pager
 * built anew still lets its answer enable or disable the button.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyPagesJobsTest {

    @Test
    public void openResponsePageShowsItsQuestionAndSubmitStopsAtHiddenHelper() {
        ProductInfo question = new ProductInfo();
        question.code = 7;
        question.title = "What should we add?";
        question.questionType = "OPEN_RESPONSE";
        question.required = true;
        question.items = new ArrayList<>();
        SurveyDetails survey = new SurveyDetails();
        survey.title = "Tell us";
        survey.questions = new ArrayList<>();
        survey.questions.add(question);
        MessageItem message = new MessageItem();
        message.code = 42L;
        Intent intent = new Intent().putExtra("surveyDetails", survey)
                .putExtra("surveyMessage", message).putExtra("screen", "messages");

        SurveyActivity2 screen = Robolectric.buildActivity(SurveyActivity2.class, intent).setup().get();

        assertTrue(screen.adapter.getItem(0) instanceof SurveyQuestionsFragment);
        assertEquals("What should we add?",
                ((TextView) screen.findViewById(R.id.txtQuestion)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tvQuestionNo)).getText().toString().contains("7"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llOPenResponse).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llSingleSelection).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tablayout).getVisibility());
        Button next = screen.findViewById(R.id.surveyContinueButton);
        assertEquals(screen.getString(R.string.submit_button), next.getText().toString());

        Throwable stop = null;
        try {
            next.performClick();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("submitting reaches a hidden name", stop);
        Throwable cause = stop;
        while (!(cause instanceof HiddenNameException) && cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue("stopped at a hidden name, got " + stop, cause instanceof HiddenNameException);
    }

    @Test
    public void answerClearedOnARevisitedPageHoldsTheUserBack() {
        SurveyDetails survey = new SurveyDetails();
        survey.title = "Tell us";
        survey.questions = new ArrayList<>();
        for (int code = 1; code <= 3; code++) {
            ProductInfo question = new ProductInfo();
            question.code = code;
            question.title = "Question " + code;
            question.questionType = "OPEN_RESPONSE";
            question.required = true;
            question.items = new ArrayList<>();
            survey.questions.add(question);
        }
        Intent intent = new Intent().putExtra("surveyDetails", survey)
                .putExtra("surveyMessage", new MessageItem()).putExtra("screen", "messages");
        SurveyActivity2 screen = Robolectric.buildActivity(SurveyActivity2.class, intent).setup().get();
        Button next = screen.findViewById(R.id.surveyContinueButton);

        // Page 1 leaves the pager's reach and its view is destroyed; coming back builds it anew.
        screen.pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        screen.pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        EditText answer = ((SurveyQuestionsFragment) screen.adapter.getItem(0)).openResponseEditText;

        answer.setText("More flavours");
        assertTrue("an answer lets the user go on", next.isEnabled());
        answer.setText("");
        assertFalse("a required question needs an answer", next.isEnabled());
    }
}
