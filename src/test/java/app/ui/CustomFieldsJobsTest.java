package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Checkout custom fields: the screen lays out its field list and sizes its submit button to 8.5%
 * of the screen height, then looks up its view styler by a hidden name and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomFieldsJobsTest {

    @Test
    public void customFieldsScreenLaysOutThenStopsAtHiddenName() {
        ActivityController<CustomFieldsActivity> controller = Robolectric.buildActivity(CustomFieldsActivity.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen reaches a hidden name", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        StackTraceElement top = stop.getStackTrace()[0];
        assertEquals(ClassTable.class.getName(), top.getClassName());
        assertEquals("lookup", top.getMethodName());

        CustomFieldsActivity activity = controller.get();
        assertNotNull(activity.findViewById(R.id.recyclerViewCustomFields));
        assertTrue(activity.findViewById(R.id.recyclerViewCustomFields) instanceof RecyclerView);
        Button submit = activity.findViewById(R.id.btnSubmit);
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals((int) (screenHeight * 0.085d), submit.getLayoutParams().height);
    }

    @Test
    public void questionOfAnUnknownTypeGetsAnEmptyRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProfileSettings question = new ProfileSettings();
        question.type = "date";
        question.label = "Pickup date";
        ArrayList<ProfileSettings> questions = new ArrayList<>();
        questions.add(question);
        CustomQuestionAdapter adapter = new CustomQuestionAdapter(activity, questions, new Button(activity));
        RecyclerView list = new RecyclerView(activity);
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertNotNull(row.itemView);
    }
}
