/*
 * Handles a click by resetting a shared static field and then handing this screen to a static
 * method resolved at run time.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click handler that clears BaseActivity.selectedIndex, then passes the activity to a write(Activity)
 * method found at runtime.
 */
final class PopdeemLoginActivity$5
        implements View.OnClickListener {
    private /* synthetic */ PopdeemLoginActivity activity;

    PopdeemLoginActivity$5(final PopdeemLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        try {
            // selectedIndex is static on BaseActivity, so the reset is visible to all code that
            // reads that field, not just this screen.
            BaseActivity.selectedIndex = -1;
            final PopdeemLoginActivity screen = this.activity;
            try {
                // The only argument is the activity itself, matching the write(Activity)
                // signature; invoke receives null as the receiver because the method is static.
                final Object[] args = {screen};
                ((Class<?>) ClassLookup.find(53 - android.text.AndroidCharacter.getMirror('0'),
                        47 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("write", Activity.class).invoke(null, args);
                return;
            } catch (final Throwable t) {
                // The cause of a wrapped target exception is rethrown so that callers see the
                // original error, not the reflection wrapper.
                final Throwable cause;
                if ((cause = t.getCause()) == null) {
                    throw t;
                }
                throw cause;
            }
        } catch (final Throwable throwable) {
            // The unchecked rethrow lets a checked throwable escape onClick, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
