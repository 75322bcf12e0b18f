package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Check in at a store, its confirmation screen: nothing in the app starts it, so it is opened as
 * the start command does (it reads no extras). The keyboard's Done on its form stops at the hidden
 * helper lookup that comes before validation.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationScreenJobsTest {

    private static ConfirmationScreen open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmationScreen.class);
        return Robolectric.buildActivity(ConfirmationScreen.class, intent).setup().get();
    }

    @Test
    public void doneOnTheFormStopsAtHiddenLookup() {
        ConfirmationScreen screen = open();
        EditText input = screen.findViewById(R.id.confirmationFormInput);
        input.setText("4711");
        // Other keyboard actions leave the form alone.
        input.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        try {
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            fail("the check before submitting is a hidden class");
        } catch (HiddenNameException expected) {
            assertEquals(ConfirmationScreen$3.class.getName(), expected.getStackTrace()[1].getClassName());
        }
    }
}
