/*
 * Handles the delete tap for a row at a fixed position. It reads the delete_item_action string for
 * both the action and the label, and passes it with the activity and the value 3 to a static
 * method IconCompatParcelizer on a class returned by HiddenClasses.load. When the context is a
 * BasketActivity, it then asks the activity to delete the item at that position. Every exception,
 * including checked ones from the reflective call, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class BasketItemAdapter$2 implements View.OnClickListener {
    private BasketItemAdapter adapter;
    /**
     * Fixed at construction and passed to deleteItem; this handler never reads the view tag.
     */
    private int position;

    BasketItemAdapter$2(BasketItemAdapter bia, int p) {
        this.adapter = bia;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        try {
            BasketItemAdapter basketItemAdapter = this.adapter;
            String action = basketItemAdapter.context.getResources().getString(R.string.delete_item_action);
            // Both strings are read from the same resource.
            String label = this.adapter.context.getResources().getString(R.string.delete_item_action);
            Activity adapterActivity = basketItemAdapter.context;
            // A null action falls back to "clicked", and a null label falls back to "label".
            String actionText = action == null ? "clicked" : action;
            // Calls a method of a class resolved at runtime
            try {
                String labelText = label == null ? "label" : label;
                // Array slots follow the signature (Activity, int, String, String) looked up
                // below.
                Object[] args = new Object[4];
                args[3] = labelText;
                args[2] = actionText;
                args[1] = 3;
                args[0] = adapterActivity;
                // These three values are passed to HiddenClasses.load to select the class whose
                // method is invoked.
                int first = KeyEvent.keyCodeFromString("") + 5;
                int second = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) HiddenClasses.load(first, second,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException.
                // Unwrapping rethrows the original cause, while failures without a cause, such as
                // NoSuchMethodException, propagate as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The deletion happens only if the reflective call returns normally; if that call
            // throws, the item stays.
            if (this.adapter.context instanceof BasketActivity) {
                ((BasketActivity) this.adapter.context).deleteItem(this.position);
            }
        } catch (Throwable throwable) {
            // The declared return type only lets the compiler accept the throw statement;
            // sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable escapes unwrapped even though onClick
     * declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
