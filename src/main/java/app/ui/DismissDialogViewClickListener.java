package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click listener used to dismiss dialog on click.
 */
public final class DismissDialogViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(final View view) {
        // getDeclaredField finds only fields declared on the resolved class itself, not inherited
        // ones. A null field value throws NullPointerException, which is rethrown unchecked.
        try {
            // The dialog is a static field of a resolved class.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((Dialog) ((Class<?>) ClassResolver.resolve(
                    6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    47 - (ViewConfiguration.getTapTimeout() >> 16), (char) (TextUtils.lastIndexOf("", '0') + 1)))
                    .getDeclaredField("MediaDescriptionCompat").get(null)).dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
