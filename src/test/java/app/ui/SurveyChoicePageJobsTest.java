package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A single-choice survey question gets its own page: the page is one of the app's base fragments
 * (BaseFragment, a dialog fragment), which inside the survey's pager shows inline rather than as a
 * dialog, with the question and one row per answer; its hidden font lookups are caught. On a
 * multi-choice page a tapped option is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyChoicePageJobsTest {

    @Test
    public void singleChoiceQuestionShowsInlineWithOneRowPerAnswer() {
        SurveyActivity2 screen = open(question(3, "How was your visit?", "SINGLE_SELECT", "Great", "Fine"));

        BaseFragment page = (BaseFragment) screen.adapter.getItem(0);
        assertTrue(page instanceof SurveyQuestionFragment);
        assertFalse("a base fragment in a container shows inline", page.getShowsDialog());
        assertTrue(page.isResumed());
        assertEquals("How was your visit?", ((TextView) page.requireView().findViewById(R.id.txtQuestion)).getText().toString());
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.llSingleSelection).getVisibility());
        ListView answers = page.requireView().findViewById(R.id.lvSingleSelect);
        assertEquals(2, answers.getAdapter().getCount());
        assertEquals(ListView.CHOICE_MODE_SINGLE, answers.getChoiceMode());
    }

    @Test
    public void tappingAnOptionOfAMultiChoiceQuestionChecksIt() {
        ProductInfo question = question(4, "What did you order?", "MULTI_SELECT", "Custard", "Shake");
        question.required = true;
        SurveyActivity2 screen = open(question);

        SurveyQuestionFragment2 page = (SurveyQuestionFragment2) screen.adapter.getItem(0);
        ListView answers = page.requireView().findViewById(R.id.lvMultiSelect);
        assertEquals(2, answers.getAdapter().getCount());
        answers.performItemClick(answers.getAdapter().getView(1, null, answers), 1, 0);
        assertTrue("the tapped option is checked", answers.isItemChecked(1));
    }

    private static ProductInfo question(int code, String title, String type, String... answers) {
        ProductInfo question = new ProductInfo();
        question.code = code;
        question.title = title;
        question.questionType = type;
        question.items = new ArrayList<>();
        for (String answer : answers) {
            TimestampedFlag item = new TimestampedFlag();
            item.value = answer;
            question.items.add(item);
        }
        return question;
    }

    // Opens the survey screen with the one question, as the survey start screen does.
    private static SurveyActivity2 open(ProductInfo question) {
        SurveyDetails survey = new SurveyDetails();
        survey.title = "Tell us";
        survey.questions = new ArrayList<>();
        survey.questions.add(question);
        Intent intent = new Intent().putExtra("surveyDetails", survey)
                .putExtra("surveyMessage", new MessageItem()).putExtra("screen", "messages");
        return Robolectric.buildActivity(SurveyActivity2.class, intent).setup().get();
    }
}
