/*
 * Global-layout listener that tells keyboard-up layouts apart from normal ones by height. When the
 * layout has lost more than a third of the root view's height, it calls FormActivity.access$3100
 * and stops. Otherwise, unless suppressBottomBar or suppressLayoutUpdates is set, it calls
 * FormActivity.access$2600. If the bottom-bar button resource flag is on, it also invokes a static
 * read method found by reflection with the activity, the string "3" and R.id.enroll.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$26 implements ViewTreeObserver.OnGlobalLayoutListener {
    private FormActivity activity;
    private LinearLayout layout;
    FormActivity$26(FormActivity activity, LinearLayout linearLayout) {
        this.activity = activity;
        this.layout = linearLayout;
    }
    @Override
    public final void onGlobalLayout() {
        try {
            // A large height difference means the soft keyboard is showing
            if (this.layout.getRootView().getHeight() - this.layout.getHeight() > this.layout.getRootView().getHeight() / 3) {
                // Example: with a root of 1800 px and a layout of 1000 px, the difference of 800
                // exceeds 600, so this branch runs; a 1500 px layout gives 300 and does not.
                FormActivity.access$3100(this.activity);
                // Returning here skips the bottom-bar work while the keyboard is up.
                return;
            }
            // Either suppression flag leaves the layout untouched on this pass.
            if (!this.activity.suppressBottomBar && !this.activity.suppressLayoutUpdates) {
                FormActivity.access$2600(this.activity);
                if (this.activity.getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
                    FormActivity current = this.activity;
                    try {
                        // Argument order matches getMethod's (Activity, String, int) signature.
                        Object[] args = new Object[3];
                        args[2] = R.id.enroll;
                        args[1] = "3";
                        args[0] = current;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                46 - android.os.Process.getGidForName(""), (char) View.MeasureSpec.getSize(0)))
                                .getMethod("read", Activity.class, String.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the target's own exception
                        // propagates, or rethrows the original failure if there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable t) {
            // Lets a checked throwable leave onGlobalLayout, which declares none.
            throw rethrow(t);
        }
    }

    /**
     * The erased cast throws t itself; the RuntimeException return type exists only so callers can
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
