package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// The plain platform Application: these jobs need none of the app's start-up.
public class IntegrityChecksTest {

    @Test
    public void filesCheckReportsAFileTheCallerDidNotCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int counted = app.fileList().length;
        assertEquals(counted, SlotCache.read(app, counted).getActual());

        try (FileOutputStream out = app.openFileOutput("planted.bin", Context.MODE_PRIVATE)) {
            out.write(1);
        }
        FileListResult result = SlotCache.read(app, counted);
        assertNotEquals(result.expected(), result.actual());
        assertTrue(result.write().contains("planted.bin"));
    }

    @Test
    public void packageCheckChangesTheStampForAForeignPackageName() {
        Application app = RuntimeEnvironment.getApplication();
        Context foreign = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "other.package";
            }
        };
        CheckResult passed = TamperGuard.checkPackageName(app, 77);
        assertEquals(passed.getExpected(), passed.getActual());

        CheckResult failed = TamperGuard.checkPackageName(foreign, 77);
        assertEquals(77, failed.getExpected());
        assertEquals(77 ^ 1, failed.getActual());
        assertTrue(failed.getDetails().contains("other.package"));
    }
}
