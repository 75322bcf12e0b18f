package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Combo options screen (OrderActivity): the load callback and the section task post their batches
 * to the screen's handler; a folded description flips between "More.." and "Less..".
 */
@RunWith(RobolectricTestRunner.class)
public class ComboOptionsTasksJobsTest {

    @Test
    public void loadCallbackAndSectionTaskReachTheScreen() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();

        List all = new ArrayList();
        new ListLoadCallback(activity, all, "sizes").onResult(Arrays.asList("Small", "Large"));
        new PostSectionTask(activity, Arrays.asList("Cheese")).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Small", "Large"), activity.resultsByKey.get("sizes"));
        assertEquals(2, all.size());
        // 263 replaces the batches waiting to be shown.
        assertEquals(Arrays.asList("Cheese"), activity.pending);
    }

    @Test
    public void expandedDescriptionEndsInLessLinkThatFoldsItBack() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        TextView text = new TextView(activity);
        // As a row's description view, it sits in a layout.
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setText("Fresh toppings");
        text.setTag("Fresh toppings");

        // The "More.." link expands: the whole text with a "Less.." link after it.
        new ExpandCollapseClick(activity, true, text).onClick(text);
        text.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("Fresh toppings Less..", text.getText().toString());
        ExpandCollapseClick[] links = ((Spanned) text.getText())
                .getSpans(0, text.getText().length(), ExpandCollapseClick.class);
        assertEquals(1, links.length);

        // "Less.." folds it to three lines; a text that short shows whole, with no link.
        links[0].onClick(text);
        text.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("Fresh toppings", text.getText().toString());
        assertTrue(!(text.getText() instanceof Spanned)
                || ((Spanned) text.getText()).getSpans(0, text.getText().length(), ExpandCollapseClick.class).length == 0);
    }
}
