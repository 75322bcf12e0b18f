/*
 * Handles a click that may open OloActivity. It reads three app resources, passes them to a static
 * write method found by reflection, and uses the boolean result as the gate. When the gate passes,
 * the tab name given at construction is saved under "tab_pref" before the activity starts. Every
 * checked exception from resources, reflection or the called methods leaves onClick unchecked
 * through rethrowUnchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Method;

public final class OloLoginClickListener implements View.OnClickListener {

    private Activity activity;
    private String tabName;


    public OloLoginClickListener(Activity activity, String tabName) {
        this.activity = activity;
        this.tabName = tabName;
    }

    @Override
    public final void onClick(View v) {
        try {
            // These lookups throw Resources.NotFoundException if an id has no value, and they run
            // before any reflection.
            boolean is_olo_configured = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            String loggedIn = activity.getResources().getString(R.string.olo_loggedin_url);
            String nonLoginIn = activity.getResources().getString(R.string.olo_non_loggedin_url);

            boolean isOlo = false;
            try {
                Class<?> expandedLoginClass =
                        (Class<?>) ClassResolver.write((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                                (char) View.resolveSizeAndState(0, 0, 0));

                Method writeMethod = expandedLoginClass.getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class);

                // The declared parameters are primitive boolean, yet the boxed true and
                // is_olo_configured match because invoke unboxes them; the Object result is
                // unboxed to boolean, so a null return would throw NullPointerException.
                isOlo = (boolean) writeMethod.invoke(null, activity, true, is_olo_configured, loggedIn, nonLoginIn);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            // Only a true result passes the tab to IconCompatParcelizer and opens OloActivity.
            // Otherwise the click does nothing further.
            if(isOlo){
                try {
                    int offset = 5 - TextUtils.getTrimmedLength("");
                    float length = PointF.length(0.0F, 0.0F);
                    Class<?> expandedIConClass =
                            (Class<?>) ClassResolver.write(offset,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                                    (char) View.resolveSizeAndState(0, 0, 0));

                    // Looked up by the exact (Context, String, String) signature, with the
                    // activity serving as the Context.
                    Method savePrefMethod = expandedIConClass.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);

                    savePrefMethod.invoke(null, activity, "tab_pref", tabName);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }

                // Started only after the preference call returns, so a failure there keeps the
                // activity from opening.
                Intent mainIntent = new Intent(activity, OloActivity.class);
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
