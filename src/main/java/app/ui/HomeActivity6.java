package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu's home screen for a store: the top-level entries of the menu as a grid, each opening its
 * level of the menu (MenuItemsActivity2). Only what the menu screens use is here; the screen's own
 * grid was not recovered.
 */
public class HomeActivity6 extends BaseStoreActivity {

    /** The menu tree under each top-level entry, in the order of the grid's tiles. */
    static List<NestedNode> hierarchies = new ArrayList<>();

    /** The store the menu belongs to, as the opening screen sent it ("store"). */
    private Store store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = (Store) getIntent().getSerializableExtra("store");
    }

    /**
     * Called by the order-type list once the new "selected_order_service_type" is committed: the
     * screen is built again so it reads the new type.
     */
    void onOrderServiceTypeChanged() {
        recreate();
    }

    /** The store whose menu this is; null when none was sent. */
    public Store getStore() {
        return store;
    }
}
