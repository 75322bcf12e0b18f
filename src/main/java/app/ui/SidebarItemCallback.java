/*
 * Reads the text of a Payload and passes it as the only argument to a static method named
 * MediaBrowserCompat$ItemReceiver. That method belongs to the class ClassResolver.resolve returns
 * for three computed values.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

final class SidebarItemCallback implements ValueConsumer
{
    @Override
    public final void accept(Object data) {
        try {
            // Data that is not a Payload throws ClassCastException before any lookup happens.
            String text = ((Payload) data).getText();
            // Looks the target class up at runtime and calls its static method by name
            try {
                Object[] args = {text};
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        Gravity.getAbsoluteGravity(0, 0) + 47, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Rethrowing the cause surfaces an exception raised inside the invoked method in
                // its original type.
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
