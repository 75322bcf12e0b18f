package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferFriendMessageJobsTest {

    /** Enter in the message field hides its cursor; a tap on the field brings it back. */
    @Test
    public void enterHidesCursorAndTapShowsIt() {
        ReferFriendActivity activity = Robolectric.buildActivity(ReferFriendActivity.class).setup().get();
        activity.messageInput = new EditText(activity);
        activity.messageInput.setId(View.generateViewId());

        new EditorActionListener(activity).onEditorAction(activity.messageInput, 0,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(activity.messageInput.isCursorVisible());

        new EditTextFocusClickListener(activity).onClick(new View(activity));
        assertFalse(activity.messageInput.isCursorVisible());
        new EditTextFocusClickListener(activity).onClick(activity.messageInput);
        assertTrue(activity.messageInput.isCursorVisible());
    }
}
