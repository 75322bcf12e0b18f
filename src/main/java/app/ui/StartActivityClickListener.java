package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens LoginActivity on every click; the clicked view is ignored and the sign-in activity is
 * not finished here.
 */
final class StartActivityClickListener implements View.OnClickListener
{
    private SigninActivity activity;

    /* ----------------------------------------------------- */
    StartActivityClickListener(SigninActivity activity)
            /* ----------------------------------------------------- */
    {
        this.activity = activity;
    }

    /* --------------------------------------- */
    @Override
    public final void onClick(View view)
            /* --------------------------------------- */
    {
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
    }
}
