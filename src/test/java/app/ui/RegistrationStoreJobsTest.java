package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Registration form, favourite store: with no store list loaded (no file loads one), a tap on the
 * field stops where the "no stores" message goes to the hidden message helper.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStoreJobsTest {

    @Test
    public void favoriteStoreWithoutStoresStopsAtTheHiddenMessageHelper() {
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        EditText store = activity.findViewById(R.id.favoriteStore);
        HiddenNameException stop = assertThrows(HiddenNameException.class, store::performClick);
        assertTrue(stop.getStackTrace()[1].getClassName().equals(FavoriteStoreClickListener.class.getName()));
        assertEquals("", store.getText().toString());
    }
}
