package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
    private HomeActivity3 activity;

    NavigationClickListener(HomeActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;
        // A running store locator is reused rather than stacked again.
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
