package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.github.jinatonic.confetti.ConfettiView;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Confetti: half a second after the screen opens, the image swings in and bitmap confetti starts
 * falling over the container; the skip text closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfettiJobsTest {

    @Test
    public void confettiRainsOverTheContainerAndSkipCloses() {
        ActivityController<ConfettiActivity> controller = Robolectric.buildActivity(ConfettiActivity.class).setup();
        ConfettiActivity activity = controller.get();
        assertEquals(View.INVISIBLE, activity.imageView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        ViewGroup container = activity.findViewById(R.id.container);
        boolean raining = false;
        for (int i = 0; i < container.getChildCount(); i++) {
            raining |= container.getChildAt(i) instanceof ConfettiView;
        }
        assertTrue("a confetti view falls over the container", raining);
        activity.findViewById(R.id.tvSkip).performClick();
        assertTrue(activity.isFinishing());
    }
}
