package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * New card at checkout: the sheet's file-list tamper check is handed the screen width as the file
 * count, so on a device whose files folder does not hold that many files it stops there, before
 * the sheet is built.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCardJobsTest {

    @Test
    public void newCardSheetStopsAtItsFileListCheck() {
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        AddCardActivity.bottomSheet = null;
        InvalidStateException stop = assertThrows(InvalidStateException.class,
                () -> activity.show(activity, 1080, 1920, () -> { }));
        assertEquals("-2103892521", stop.getMessage());
        assertEquals(null, AddCardActivity.bottomSheet);
    }
}
