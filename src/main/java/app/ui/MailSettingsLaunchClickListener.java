/*
 * On click, resets BaseActivity.selectedIndex to -1 and then passes the settings activity to a
 * static write method that takes an Activity, on a class loaded through ReflectionLoader. Errors
 * from that call are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class MailSettingsLaunchClickListener implements View.OnClickListener {
    private MailSettingsActivity settings;

    MailSettingsLaunchClickListener(MailSettingsActivity activity) {
        this.settings = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Reset before the reflective call, so the index is -1 even if the call fails.
            BaseActivity.selectedIndex = -1;
            MailSettingsActivity target = this.settings;
            // Invoked reflectively with this activity
            try {
                Object[] args = new Object[]{target};
                Class[] paramTypes = new Class[]{Activity.class};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ReflectionLoader.loadClass(6 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), 47 + ExpandableListView.getPackedPositionType(0L), (char) Color.green(0))).getMethod("write", paramTypes).invoke((Object) null, args);
            } catch (Throwable e) {
                // InvocationTargetException carries the method's own error as its cause, and that
                // error is thrown instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions pass through undeclared, unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
