package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Refer a friend as a guest (ReferFriendActivity), opened as the dashboard opens it, with the
 * tile's title: the screen's own set-up is in the refer-a-friend pieces ReceiptActivity.N, which
 * stay out of the build, so it opens as the base frame only; its layout, message field and tasks
 * never start.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendJobsTest {

    @Test
    public void guestReferScreenOpensAsBaseFrameOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferFriendActivity.class)
                .putExtra("title", "Refer a friend");
        ReferFriendActivity activity = Robolectric.buildActivity(ReferFriendActivity.class, intent).setup().get();
        assertNotNull(activity.findViewById(R.id.baseTitleBar));
        assertEquals("none of its own layout is added", 0, activity.contentContainer.getChildCount());
        assertNotEquals("Refer a friend", activity.titleView.getText().toString());
        assertNull("its message field is never bound", activity.messageInput);
    }
}
