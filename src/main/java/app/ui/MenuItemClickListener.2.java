package app.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Click listener for the menu items
 */
final class MenuItemClickListener implements View.OnClickListener {
    /**
     * Shared listeners read positions from the clicked view's tag, not from a field.
     */
    private MenuItemAdapter2 adapter;

    MenuItemClickListener(MenuItemAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Get the position of the menu item selected
            int position = (Integer) view.getTag();
            String action = adapter.activity.getResources().getString(R.string.sub_menu_list_item_action);
            // A null name falls back to a fixed label, so the report below always has one.
            String itemName = adapter.menuItems.get(position).itemName != null ? adapter.menuItems.get(position).itemName : "Sub menu Item";

            // Report the click with its action and item label
            try {
                ((Class<?>) ClassResolver.resolve(MotionEvent.axisFromString("") + 6,
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, adapter.activity, 3, action == null ? "clicked" : action, itemName == null ? "label" : itemName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            adapter.menuItems.get(position);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
