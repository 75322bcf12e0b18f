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
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Confetti: half a second after the screen opens, the image swings in and bitmap confetti starts
 * falling over the container, a round of big pieces then a round of small ones; the skip text
 * closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfettiJobsTest {

    @Test
    public void confettiRainsOverTheContainerAndSkipCloses() {
        ActivityController<ConfettiActivity> controller = Robolectric.buildActivity(ConfettiActivity.class).setup();
        ConfettiActivity activity = controller.get();
        assertEquals(View.INVISIBLE, activity.imageView.getVisibility());
        ViewGroup container = activity.findViewById(R.id.container);
        List<View> added = new ArrayList<>();
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        assertEquals(1, added.size());
        assertTrue("a confetti view falls over the container", added.get(0) instanceof ConfettiView);
        activity.findViewById(R.id.tvSkip).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bigPiecesComeBackAfterARoundOfSmallOnes() {
        ConfettiActivity activity = Robolectric.buildActivity(ConfettiActivity.class).setup().get();
        int big = activity.getResources().getDimensionPixelSize(R.dimen.big_confetti_size);
        int slots = activity.getResources().getStringArray(R.array.confetti_images).length;
        Random random = new Random(1);
        assertEquals(big, activity.generateConfetto(random).getWidth());
        for (int i = 1; i < slots; i++) {
            activity.generateConfetto(random);
        }
        assertEquals("a round of small pieces", 25, activity.generateConfetto(random).getWidth());
        for (int i = 1; i < slots; i++) {
            activity.generateConfetto(random);
        }
        assertEquals("then big pieces again", big, activity.generateConfetto(random).getWidth());
    }
}
