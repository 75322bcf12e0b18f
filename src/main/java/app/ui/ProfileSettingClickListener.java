/*
 * Opens a profile screen on click, but only when both the activity's overflowReserved flag and the
 * profile-setting boolean resource are true. overlayMode picks EditAccountActivity instead of
 * ProfileActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ProfileSettingClickListener implements View.OnClickListener
{
    private BaseActivity2 baseActivity;

    ProfileSettingClickListener(BaseActivity2 activity)
    {
        this.baseActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if (baseActivity.overflowReserved && baseActivity.getResources().getBoolean(R.bool.does_profile_setting_action_enabled)) {
            BaseActivity2.selectedMenuIndex = -1;
            baseActivity.pendingIntent = new Intent(baseActivity, baseActivity.overlayMode ? EditAccountActivity.class : ProfileActivity.class);
            baseActivity.pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The title extra is the fifth menu title, or an empty string when menuTitles is null
            // or has four or fewer entries, so a short array doesn't throw.
            baseActivity.pendingIntent.putExtra("title", (baseActivity.menuTitles != null && baseActivity.menuTitles.length > 4) ? baseActivity.menuTitles[4] : "");
            baseActivity.startActivity(baseActivity.pendingIntent);
        }
    }
}
