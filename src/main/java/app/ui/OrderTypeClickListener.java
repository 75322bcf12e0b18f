/*
 * Starts one of two screens when a view is clicked, choosing between them by a boolean resource
 * and naming the target by an action string rather than a class.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OrderTypeClickListener implements View.OnClickListener
{
    private SigninActivity activity;

    /* --------------------------------------------- */
    OrderTypeClickListener(SigninActivity activity)
    /* --------------------------------------------- */
    {
       this.activity = activity;
    }

    /* --------------------------------------- */
    @Override
    public final void onClick(View view)
    /* --------------------------------------- */
    {
        new Intent();

        String action;

        if ( activity.getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled) )
        {
            action = activity.getPackageName() + ".NewOrderActivity";
        }
        else
        {
            action = activity.getPackageName() + ".ODOrderTypeActivity";
        }

        // An implicit intent with this action resolves only if some activity declares the action
        // in an intent filter; otherwise startActivity throws ActivityNotFoundException.
        Intent i = new Intent(action);
        activity.startActivity(i);
    }
}
