/*
 * Reports a tap on a store row by looking up the bound position in the adapter's filtered list at
 * click time and passing that store on.
 */
package app.ui;

import android.view.View;

final class StoreClickListener implements View.OnClickListener {
    private StoreListAdapter adapter;
    private int position;

    StoreClickListener(StoreListAdapter storeListAdapter, int i) {
        this.adapter = storeListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onStoreClick(this.adapter.filteredItems.get(this.position));
    }
}
