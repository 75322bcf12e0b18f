package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowService;

/** The job service of the manifest: the system starts it, it runs its checks and ends the work. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityJobsTest {

    @Test
    public void startedJobIsFinishedWithoutReschedule() {
        IntegrityJobService service = Robolectric.buildService(IntegrityJobService.class).create().get();
        assertTrue(service.onStartJob(null));
        ShadowJobService shadow = Shadow.extract(service);
        assertTrue(shadow.getIsJobFinished());
        assertFalse(shadow.getIsRescheduleNeeded());
    }

    @Test
    public void startCommandStopsAtTheHiddenStringsOfTheApkCheck() {
        IntegrityJobService service = Robolectric.buildService(IntegrityJobService.class).create().get();
        ShadowService shadow = Shadow.extract(service);
        try {
            service.onStartCommand(new Intent(), 0, 2);
            fail("the APK check reads its file and method names from hidden strings");
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertEquals("decryptString", expected.getStackTrace()[0].getMethodName());
            assertFalse(shadow.isStoppedBySelf());
        }
    }
}
