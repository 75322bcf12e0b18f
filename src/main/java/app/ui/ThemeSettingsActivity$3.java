/*
 * Click handler that cancels any pending task and opens DesignOneActivity or DesignTwoActivity,
 * chosen by the is_design1_enabled boolean resource. It passes the typed username and card number
 * as intent extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ThemeSettingsActivity$3 implements OnClickListener {
    private ThemeSettingsActivity activity;

    ThemeSettingsActivity$3(ThemeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentTask != null) {
            activity.currentTask.cancel(true);
            activity.currentTask = null;
        }
        // The username is read from the view found by id, while the card number comes from the
        // activity's cardNumberField.
        EditText usernameText = (EditText) activity.findViewById(R.id.username);

        Class<?> classVal = DesignTwoActivity.class;

        if (activity.getResources().getBoolean(R.bool.is_design1_enabled))
            classVal = DesignOneActivity.class;

        Intent intent = new Intent(activity, classVal);
        intent.putExtra("username", usernameText.getText().toString());
        intent.putExtra("cardnumber", activity.cardNumberField.getText().toString());
        activity.startActivity(intent);

    }
}
