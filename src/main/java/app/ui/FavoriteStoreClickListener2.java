/*
 * Handles a tap on the favorite-store field by choosing one of three outcomes. When a
 * state-derived store list exists and the state-based store feature is on in resources, the plain
 * dropdown opens with that list. Otherwise the store-option list opens through showStoreDropdown.
 * When neither list exists, an empty-store message goes to a static read method reached by
 * reflection.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FavoriteStoreClickListener2 implements View.OnClickListener {
    private FormActivity2 formActivity;

    FavoriteStoreClickListener2(FormActivity2 formActivity) {
        this.formActivity = formActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            this.formActivity.favoriteStoreView.setOnTouchListener(this.formActivity.touchListener);
            this.formActivity.resetFieldState();
            // SelectionItemClickListener sets favoriteStoreId to null when an empty state is
            // chosen, which sends this tap to the fallbacks below.
            if (this.formActivity.favoriteStoreId != null && this.formActivity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                FormActivity2.showDropdown(this.formActivity, this.formActivity.favoriteStoreView, this.formActivity.favoriteStoreView, "favoriteStore", this.formActivity.favoriteStoreId);
            } else if (this.formActivity.favoriteStoreOptions != null) {
                FormActivity2.showStoreDropdown(this.formActivity, this.formActivity.favoriteStoreView, this.formActivity.favoriteStoreView, "favoriteStore", this.formActivity.favoriteStoreOptions);
            } else {
                String message = this.formActivity.getResources().getString(R.string.favorite_store_empty);
                // The activity, the message and true go to a static read(Activity, String,
                // boolean) on a class resolved by ReflectionLoader. Any failure is unwrapped and
                // leaves through sneakyThrow.
                try {
                    ((Class) ReflectionLoader.loadClass(5 - View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0) + 48, (char) View.combineMeasuredStates(0, 0))).getMethod("read", Activity.class, String.class, Boolean.TYPE).invoke(null, this.formActivity, message, true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
