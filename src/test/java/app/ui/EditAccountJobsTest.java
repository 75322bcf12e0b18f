package app.ui;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditAccountJobsTest {

    @Test
    public void editAccountScreenOpensWithItsFormFields() {
        EditAccountActivity activity = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.dateOfBirth) instanceof EditText);
        assertTrue(activity.findViewById(R.id.anniversaryDate) instanceof EditText);
        assertTrue(activity.findViewById(R.id.favoriteStore) instanceof EditText);
        assertTrue(activity.findViewById(R.id.emailOptIn) instanceof CheckBox);
        assertTrue(activity.findViewById(R.id.perks_lay) instanceof ListView);
    }
}
