package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The star rating bar of a survey: a scale question of five choices ("1" to "5") is shown on the
 * survey screen as a bar of five whole stars; a required question lets the user go on only once a
 * star is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyRatingJobsTest {

    private static TimestampedFlag choice(String value) {
        TimestampedFlag item = new TimestampedFlag();
        item.value = value;
        return item;
    }

    @Test
    public void scaleQuestionShowsFiveStarsAndARatingLetsTheUserGoOn() {
        ProductInfo question = new ProductInfo();
        question.code = 3;
        question.title = "How was your visit?";
        question.questionType = "SCALE";
        question.required = true;
        question.notApplicableAllowed = false;
        question.items = new ArrayList<>();
        for (String value : new String[] {"1", "2", "3", "4", "5"}) {
            question.items.add(choice(value));
        }
        SurveyDetails survey = new SurveyDetails();
        survey.title = "Tell us";
        survey.questions = new ArrayList<>();
        survey.questions.add(question);
        survey.items = new ArrayList<>();
        MessageItem message = new MessageItem();
        message.code = 42L;
        Intent intent = new Intent().putExtra("surveyDetails", survey)
                .putExtra("surveyMessage", message).putExtra("screen", "messages");

        SurveyActivity2 screen = Robolectric.buildActivity(SurveyActivity2.class, intent).setup().get();

        assertTrue(screen.adapter.getItem(0) instanceof SurveyQuestionsFragment2);
        assertEquals("How was your visit?", ((TextView) screen.findViewById(R.id.txtQuestion)).getText().toString());
        RatingBarView stars = screen.findViewById(R.id.ratingBar5);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(5, stars.getNumStars());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerRatingBar).getVisibility());
        Button next = screen.findViewById(R.id.surveyContinueButton);

        stars.setRating(4f);
        assertEquals(4f, stars.rating, 0f);
        assertTrue("a star picked, the user may go on", next.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNotApplicable).getVisibility());

        stars.setRating(0f);
        assertFalse("a required question needs a star", next.isEnabled());
    }
}
