package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reward catalogue (RewardsDetailActivity), opened as the rewards page opens it: the list starts
 * empty (no file loads its items), and a search, by button or by the keyboard's search key, stops
 * at its first hidden helper (ReflectionLoader, index (5, 47, 0)) before the query is read.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsDetailJobsTest {

    @Test
    public void catalogueOpensEmptyAndSearchStopsAtHiddenHelper() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardsDetailActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        RewardsDetailActivity activity = Robolectric.buildActivity(RewardsDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.reward_items_list);
        assertEquals(0, list.getAdapter().getItemCount());

        EditText search = activity.findViewById(R.id.reward_search_field);
        search.setText("cone");
        HiddenNameException stop = assertThrows(HiddenNameException.class,
                () -> activity.findViewById(R.id.reward_search_button).performClick());
        assertEquals(ReflectionLoader.class.getName(), stop.getStackTrace()[0].getClassName());
        assertTrue(stop.getMessage(), stop.getMessage().contains("(5, 47, 0)"));

        HiddenNameException keyStop = assertThrows(HiddenNameException.class,
                () -> search.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertTrue(keyStop.getMessage(), keyStop.getMessage().contains("(5, 47, 0)"));
    }
}
