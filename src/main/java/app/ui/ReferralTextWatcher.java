/*
 * Text watcher for the referral message input. After each change it builds a description string
 * and passes it to a static IconCompatParcelizer method on a helper class found at runtime,
 * together with the activity's referral layout, a fixed hint phrase and false. Non-empty text is
 * described by a resource prefix followed by the text; an empty field is described by a separate
 * resource string. Exceptions from the reflective call are unwrapped and rethrown unchecked.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ReferralTextWatcher implements TextWatcher {
    private ReferFriendActivity activity;

    ReferralTextWatcher(ReferFriendActivity referralActivity) {
        activity = referralActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            if (!activity.messageInput.getText().toString().equals("")) {
                // Text that is exactly one space publishes nothing, and the method just returns.
                if (!editable.toString().equals(" ")) {
                    // For example, a prefix P and the text "Hi" give "P Hi"; concatenating the
                    // Editable uses its toString.
                    String str = activity.getResources().getString(R.string.ada_referfriend_referral_edittext_message) + " " + ((Object) editable);
                    try {
                        Object[] args = {activity.referralLayout, str, "editbox double tap to activate", false};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // Resolves the helper class by table index and invokes its static IconCompatParcelizer(View, String, String, boolean)
                        ((Class<?>) ClassRegistry.lookup(5 - ExpandableListView.getPackedPositionType(0L),
                                47 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        // Unwraps the exception raised inside the invoked method; failures in
                        // lookup or getMethod have no cause and are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // For an empty field, the description is the resource text alone, with no typed
                // content appended.
                String str = activity.getResources().getString(R.string.add_now_referral_edittext);
                try {
                    Object[] args = {activity.referralLayout, str, "editbox double tap to activate", false};
                    ((Class<?>) ClassRegistry.lookup(5 - (ViewConfiguration.getTapTimeout() >> 16),
                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("IconCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Any caught throwable, checked or not, is rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
