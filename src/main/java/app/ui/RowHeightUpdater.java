/*
 * Posted to a store row's location container, it runs after layout and stores that container's
 * measured height in the adapter, which then sizes the spacer row.
 */
package app.ui;

final class RowHeightUpdater implements Runnable {
    private StoreListAdapter adapter;
    private StoreListAdapter.StoreViewHolder holder;

    RowHeightUpdater(StoreListAdapter storeListAdapter, StoreListAdapter.StoreViewHolder storeViewHolder) {
        this.adapter = storeListAdapter;
        this.holder = storeViewHolder;
    }

    @Override
    public final void run() {
        this.adapter.locationHeight = this.holder.locationContainer.getHeight();
    }
}
