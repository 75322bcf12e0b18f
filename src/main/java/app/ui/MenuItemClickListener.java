package app.ui;

import android.content.Intent;

/**
 * Turns a tapped row position into the next screen for that child.
 */
final class MenuItemClickListener implements GestureTouchHandler.ItemClickListener {

    private MenuItemsActivity2 activity;
    MenuItemClickListener(MenuItemsActivity2 instance) {
        activity=instance;
    }


    @Override public final void onItemClick(int position) {
        Intent intent;
        // The position indexes hierarchy.children directly. It must be within the adapter's list.
        NestedNode category = activity.hierarchy.children.get(position);
        // Only "category" opens CategoryActivity. Any other type opens a nested level with
        // activityCount + 1, so 2 becomes 3.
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
            intent.putExtra("activityCount", activity.activityCount + 1);
        }
        // Both paths carry the image URL and the store.
        intent.putExtra("baseImageUrl", activity.baseImageUrl);
        intent.putExtra("Store", MenuItemsActivity2.getStore(activity));
        activity.startActivity(intent);
    }
}
