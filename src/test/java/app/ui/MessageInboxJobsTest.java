package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Message inbox: the screen opens its list and stops where it looks up its helpers by hidden
 * name; the adapter shows parsed messages and records which rows are ticked for deletion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageInboxJobsTest {

    @Test
    public void inboxStopsAtHiddenHelperLookup() {
        Intent intent = new Intent().putExtra("username", "ann");
        Throwable stop = null;
        try {
            Robolectric.buildActivity(MessagesActivity.class, intent).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull(stop);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        assertTrue("stops at a hidden name, got " + stop, hidden);
    }

    @Test
    public void adapterShowsMessagesAndTracksTickedRows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        List<MessageItem> items = new ArrayList<>();
        items.add(MessageParser.parse(new JSONObject("{\"id\":7,\"text\":\"Visit <example.com> now\",\"date\":0}")));
        items.add(MessageParser.parse(new JSONObject("{\"id\":8,\"text\":\"Hello\",\"type\":\"SURVEY_CODE\",\"code\":42}")));
        adapter.setMessages(items);
        assertEquals(2, adapter.getCount());

        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(0, null, parent);
        assertEquals("Visit <example.com> now",
                ((TextView) row.findViewById(R.id.message_string)).getText().toString());
        ((CheckBox) row.findViewById(R.id.messagescheckbox)).setChecked(true);
        assertEquals(Boolean.TRUE, adapter.checkedStates.get(0));
        assertEquals(Boolean.FALSE, adapter.checkedStates.get(1));
        assertEquals(Long.valueOf(42), ((MessageItem) adapter.getItem(1)).code);

        // An empty list leaves the current rows in place.
        adapter.setMessages(new ArrayList<MessageItem>());
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void reusedRowShowsItsOwnTextWhenTheMarksAreReversed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        List<MessageItem> items = new ArrayList<>();
        items.add(MessageParser.parse(new JSONObject("{\"id\":7,\"text\":\"Visit <example.com> now\",\"date\":0}")));
        items.add(MessageParser.parse(new JSONObject("{\"id\":9,\"text\":\"Save 5 > 3 and 2 < 4\",\"date\":0}")));
        adapter.setMessages(items);

        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(0, null, parent);
        View reused = adapter.getView(1, row, parent);
        assertEquals("Save 5 > 3 and 2 < 4",
                ((TextView) reused.findViewById(R.id.message_string)).getText().toString());
    }
}
