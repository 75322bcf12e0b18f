package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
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
 * helper lookup that comes before validation; an error dialog's OK leads on to the next error,
 * whose alert stops at its hidden title helper.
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

    @Test
    public void errorDialogOkLeadsToTheNextErrorWhichStopsAtItsTitleHelper() {
        ConfirmationScreen screen = open();
        Dialog first = new Dialog(screen);
        first.show();
        new ConfirmationScreen$10(screen, "Site not found").onButtonClick(R.id.okButton, first);
        assertFalse(first.isShowing());
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the alert's title helper is a hidden class");
        } catch (HiddenNameException expected) {
            assertEquals(AlertDialogFragment.class.getName(), expected.getStackTrace()[1].getClassName());
        }
        DialogFragment next = (DialogFragment) screen.getFragmentManager().findFragmentByTag("Modelpoup");
        assertEquals("Site not found", next.getArguments().getString("content"));
    }
}
