/*
 * When the view is clicked, starts ThemeSwitchActivity with no extras, using the held activity as
 * both the Context and the launcher.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class PopdeemLoginActivity$12 implements View.OnClickListener {
    private PopdeemLoginActivity activity;

    PopdeemLoginActivity$12(final PopdeemLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.startActivity(new Intent(this.activity, ThemeSwitchActivity.class));
    }
}
