/*
 * Opens the favorite-store picker when its view is clicked. It first makes the form's inputView
 * consume touches and refreshes the form. It then shows storeList when the state-based store flag
 * is on and that list exists, or otherwise fallbackList. If neither applies, it passes the
 * favorite_store_empty message to a static read method that is called through reflection. Any
 * throwable from this path leaves unchecked through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FavoriteStoreClickListener implements android.view.View.OnClickListener {
    private FormActivity form;

    FavoriteStoreClickListener(FormActivity formactivity) {
        form = formactivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            form.inputView.setOnTouchListener(form.consumeTouchListener);
            form.refresh();
            // With the flag off, a non-null storeList is ignored and fallbackList is tried next.
            if(form.storeList != null && form.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled))
            {
                form.showChoices(form.inputView, form.inputView, "favoriteStore", form.storeList);
                return;
            }
            if(form.fallbackList != null)
            {
                form.showStores(form.inputView, form.inputView, "favoriteStore", form.fallbackList);
                return;
            }
            String message = form.getResources().getString(R.string.favorite_store_empty);
            try {
                // The array is filled to match read(Activity, String, boolean): the form, the
                // empty-list message and true.
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = message;
                args[0] = form;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                int second = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(first, second, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's own exception, so its cause is rethrown when
                // present. Errors that have no cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave onClick without a throws clause.
        // The declared return value is never produced.
        throw (T) thrown;
    }
}
