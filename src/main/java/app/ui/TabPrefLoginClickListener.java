/*
 * Saves the tab name given at construction under "tab_pref" through a static method reached by
 * reflection, then may start a login screen. The save always comes first, so the preference is
 * written even when no activity starts, and if the save fails no screen starts. Both starts use
 * FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance of that activity to the front
 * instead of creating another one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Method;

public final class TabPrefLoginClickListener implements View.OnClickListener {

    private Activity activity;
    private String tabName;


    public TabPrefLoginClickListener(Activity activity, String tabName) {
        this.activity = activity;
        this.tabName = tabName;
    }

    @Override
    public final void onClick(View v) {
        try {
            try {
                Class<?> expandedLoginClass =
                        (Class<?>) ClassResolver.write(KeyEvent.getDeadChar(0, 0) + 5,
                                ExpandableListView.getPackedPositionGroup(0L) + 47,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1));

                // The method must be public and declare exactly (Context, String, String); the
                // activity is passed as the Context.
                Method savePrefMethod = expandedLoginClass.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);

                savePrefMethod.invoke(null, activity, "tab_pref", tabName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            // Created before the branch, so it is built even when the multi-SSO path is taken and
            // isLoginRequired is never called.
            SessionChecker sessionChecker = new SessionChecker(activity);
            // Multi-SSO configuration takes precedence. isLoginRequired() decides only when it is
            // off, and if neither holds nothing is started.
            if (activity.getResources().getBoolean(R.bool.is_multisso_configured)) {
                Intent mainIntent = new Intent(activity, MsSsoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(mainIntent);
            } else if (sessionChecker.isLoginRequired()) {
                Intent mainIntent = new Intent(activity, RequiredLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(mainIntent);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
