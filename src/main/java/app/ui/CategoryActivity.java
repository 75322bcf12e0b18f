package app.ui;

import android.os.Bundle;

/**
 * The items of one menu category. The menu screens open it with the category ("category", a
 * Route), the image base URL, the store, and whether it was reached from a category group and that
 * group's name. Only what those screens use is here; the screen's own item list was not recovered.
 */
public class CategoryActivity extends BaseStoreActivity {

    /** The category whose items are shown. */
    Route category;
    String baseImageUrl;
    Store store;
    boolean fromCategoryGroup;
    String categoryGroupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = (Route) getIntent().getSerializableExtra("category");
        baseImageUrl = getIntent().getStringExtra("baseImageUrl");
        store = (Store) getIntent().getSerializableExtra("Store");
        fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
        categoryGroupName = getIntent().getStringExtra("categoryGroupName");
    }
}
