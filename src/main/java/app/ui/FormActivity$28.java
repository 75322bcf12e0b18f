/*
 * Click handler that opens SettingsActivity from the form with an explicit intent; it holds no
 * state beyond the activity reference.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class FormActivity$28 implements View.OnClickListener {
    private FormActivity activity;
    FormActivity$28(FormActivity formActivity) {
        this.activity = formActivity;
    }

    @Override
    public final void onClick(View view) {
        FormActivity formActivity = this.activity;
        formActivity.startActivity(new Intent(formActivity, SettingsActivity.class));
    }
}
