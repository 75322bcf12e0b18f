/*
 * Click listener that resets the shared selection index to -1. It then passes the tracker, as an
 * Activity, to a static write method on a class resolved at runtime through ClassLookup.find. Any
 * failure is rethrown unchecked with the invoked method's own exception.
 */
package app.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

final class CheckInTracker$3 implements View.OnClickListener
{
    private CheckInTracker tracker;

    CheckInTracker$3(
            final CheckInTracker _tracker)
    {
        tracker =
                _tracker;
    }

    @Override
    public final void onClick(
            final View _view)
    {
        try
        {
            // The index is reset before the reflective call, so the selection is cleared even when
            // that call fails.
            SelectionState.selectedIndex =
                    -1;

            try
            {
                final Object[] args =
                        { tracker };
                final long uptimeMillis =
                        SystemClock.uptimeMillis();
                final long globalActionKeyTimeout =
                        ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassLookup.find(
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                        48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                        .getMethod("write", Activity.class).invoke(null, args);
                return;
            }
            catch (Throwable e)
            {
                // Unwraps InvocationTargetException so the caller sees the exception the invoked
                // method actually threw.
                final Throwable cause =
                        e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(
            final Throwable _thrown) throws T
    {
        // Erasure makes this cast unchecked, so the throwable escapes unchanged.
        throw (T) _thrown;
    }
}
