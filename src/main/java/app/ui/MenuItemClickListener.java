/*
 * Routes taps on menu rows to the next screen and reports clicks on sub-menu rows. One constructor
 * binds an instance to a MenuItemsActivity2 for onTap, which reads the tapped child from that
 * activity's hierarchy. The other binds it to a MenuItemAdapter2 for onClick, which reads the
 * position from the clicked view's tag. Each constructor sets only its own field, so an instance
 * may only serve the callback that matches how it was built; the other callback would dereference
 * a null field.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Turns a tapped row position into the next screen for that child; on a sub-menu row of
 * MenuItemAdapter2 it reports the click for the item in the row's tag.
 */
final class MenuItemClickListener implements GestureTouchHandler.OnTapListener, View.OnClickListener {

    /**
     * Set only by the activity constructor; onTap reads hierarchy, storeId, activityCount and
     * baseImageUrl from it.
     */
    private MenuItemsActivity2 activity;
    MenuItemClickListener(MenuItemsActivity2 instance) {
        activity=instance;
    }


    /**
     * A position outside hierarchy.children throws IndexOutOfBoundsException, and a child with a
     * null type throws NullPointerException because equals is called on the type.
     */
    @Override public final void onTap(int position) {
        Intent intent;
        NestedNode category = activity.hierarchy.children.get(position);
        // The match is exact and case-sensitive, so only a type of "category" opens
        // CategoryActivity; every other type, "group" included, opens a nested MenuItemsActivity2.
        if (category.type.equals("category")) {
            Route route = new Route();
            route.id = category.id;
            route.name = category.name;
            route.description = category.description;
            intent = new Intent(activity, CategoryActivity.class);
            intent.putExtra("category", route);
            intent.putExtra("fromCategoryGroup", true);
            intent.putExtra("categoryGroupName", activity.hierarchy.name);
        } else {
            intent = new Intent(activity, MenuItemsActivity2.class);
            intent.putExtra("hierarchy", activity.hierarchy.children.get(position));
            intent.putExtra("storeId", activity.storeId);
            // Each nesting level passes its depth plus one, so a screen opened from depth 0
            // receives 1.
            intent.putExtra("activityCount", activity.activityCount + 1);
        }
        // Both branches forward the image base URL and the activity's store, which is read through
        // getStore because the field is private.
        intent.putExtra("baseImageUrl", activity.baseImageUrl);
        intent.putExtra("Store", MenuItemsActivity2.getStore(activity));
        activity.startActivity(intent);
    }

    /**
     * Set only by the adapter constructor; onClick reads the activity and menuItems through it.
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
            // A row whose item has no name is reported as "Sub menu Item".
            String itemName = adapter.menuItems.get(position).name != null ? adapter.menuItems.get(position).name : "Sub menu Item";

            // Report the click with its action and item label
            try {
                ((Class<?>) ClassResolver.resolve(MotionEvent.axisFromString("") + 6,
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, adapter.activity, 3, action == null ? "clicked" : action, itemName == null ? "label" : itemName);
            } catch (Throwable e) {
                // Reflective calls wrap the callee's exception, so rethrowing the cause lets the
                // original exception reach the outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            adapter.menuItems.get(position);
        } catch (Throwable throwable) {
            // The throwable passes through unchanged, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that declares none; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
