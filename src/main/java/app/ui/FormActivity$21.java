/*
 * Spinner listener for the state/province choice. It reads a value for the R.id.stateProvince view
 * through a static method found by reflection. When that value is non-empty and the
 * favorite-store-by-state resource flag is on, it clears the activity's favorite stores and starts
 * a FavoriteStoreTask for the state.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$21 implements AdapterView.OnItemSelectedListener {
    private FormActivity activity;
    FormActivity$21(FormActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            FormActivity activity = this.activity;
            CharSequence fieldText;
            // Reads the field text through a class resolved at runtime
            try {
                // Arguments are placed positionally as (Activity, int), matching the parameter
                // types given to getMethod.
                Object[] args = new Object[2];
                args[1] = R.id.stateProvince;
                args[0] = activity;
                // A null receiver is passed to invoke because the looked-up method is static.
                fieldText = (CharSequence) ((Class<?>) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 5,
                        47 - Color.blue(0), (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing getCause surfaces the target's own
                // exception, and a failure with no cause, such as a missing method, is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null or empty result ends the handler with no store lookup.
            if (!TextUtils.isEmpty(fieldText)) {
                FormActivity current = this.activity;
                String state;
                // The same lookup runs a second time, cast to String; this second result is the
                // state handed to the task.
                try {
                    Object[] args = new Object[2];
                    args[1] = R.id.stateProvince;
                    args[0] = current;
                    state = (String) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 5,
                            47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) View.resolveSize(0, 0)))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (this.activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    // Stores from a previous selection are dropped before the task for the new
                    // state is created.
                    this.activity.favoriteStores.clear();
                    this.activity.new FavoriteStoreTask(state).execute(new Void[0]);
                }
            }
        } catch (Throwable t) {
            // rethrow lets a checked throwable escape a listener method that declares none.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is, without
     * wrapping; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Clearing the selection leaves the stores and tasks as they are.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
