/*
 * Click handler that resets BaseActivity2.selectedMenuIndex to -1 and then passes this activity to
 * a static method named write, taking an Activity, on a class looked up through ClassResolver.
 * Exceptions from that call are unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

final class EditAccountActivity$16 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$16(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // The reset happens before the reflective call, so it stays in effect even when that
            // call throws.
            BaseActivity2.selectedMenuIndex = -1;
            EditAccountActivity editAccountActivity = this.activity;
            // the target class is resolved at runtime and its method is called reflectively
            try {
                Object[] args = {editAccountActivity};
                // All three resolver arguments come from platform calls evaluated at click time.
                // The return below is reached only when invoke completes.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(6
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("write", Activity.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without declaring it; the cast to T is erased, so it never raises
     * ClassCastException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
