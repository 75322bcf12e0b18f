package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Back: the target depends on the same two flags that pick the layout in onCreate.
 */
final class MobileNumberBackClickListener implements View.OnClickListener {

    private MobileNumberActivity activity;

    MobileNumberBackClickListener(MobileNumberActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        try {

            // Without the navigation drawer and design 1, MenuActivity starts without the reorder
            // flag the bottom bar uses; otherwise the activity goes to the "write" method.
            if (!activity.navDrawerEnabled && !activity.design1Enabled) {

                Intent phone_intent = new Intent(activity, MenuActivity.class);

                activity.startActivity(phone_intent);

            } else {

                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                            .getMethod("write", Activity.class)
                            .invoke(null, new Object[]{activity});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
