/*
 * Click handler for the favourite store field that decides which store list to show. It installs
 * the shared dropdown touch listener and calls hideKeyboard first. It prefers stateStores when
 * state-based favourite stores are enabled and otherwise falls back to allStores. When neither
 * list exists, it calls a static read method, taking an Activity, a String and a boolean, on a
 * resolved class with the favorite_store_empty message and true.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class EditAccountActivity$33 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$33(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            this.activity.favoriteStoreField.setOnTouchListener(this.activity.dropdownTouchListener);
            this.activity.hideKeyboard();
            // The item-click handler sets stateStores to null when the chosen state is blank, so
            // that case falls through to allStores.
            if (this.activity.stateStores != null && this.activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                EditAccountActivity.showDropdown(this.activity, this.activity.favoriteStoreField, this.activity.favoriteStoreField, "favoriteStore", this.activity.stateStores);
                return;
            }
            // allStores goes through showStoreDropdown instead; both paths use the key
            // favoriteStore, which the item-click handlers match to set selectedStoreIndex.
            if (this.activity.allStores != null) {
                EditAccountActivity.showStoreDropdown(this.activity, this.activity.favoriteStoreField, this.activity.favoriteStoreField, "favoriteStore", this.activity.allStores);
                return;
            }
            EditAccountActivity editAccountActivity3 = this.activity;
            String message = editAccountActivity3.getResources().getString(R.string.favorite_store_empty);
            // the target class is resolved at runtime and its method is called reflectively
            try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = message;
                args[0] = editAccountActivity3;
                // Resolver arguments come from platform calls. Exceptions are unwrapped to their
                // cause and rethrown unchecked through sneakyThrow.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        47 - Drawable.resolveOpacity(0, 0), (char) Color.blue(0)))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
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
     * The erased cast to T lets any Throwable leave onClick undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
