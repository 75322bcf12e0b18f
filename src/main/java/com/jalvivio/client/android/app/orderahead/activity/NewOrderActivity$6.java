/*
 * Connects the activity to a ContentLoader: once the loader is ready it is stored on the activity
 * and this object is registered as its listener. When a ServiceCall completes, the call's position
 * is looked up in the activity's call-position map and, if the store list is non-empty, the store
 * at that position is selected.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import app.ContentLoader;
import app.ContentLoaderCallbacks;
import app.ServiceCall;
import app.ui.Store;

final class NewOrderActivity$6 implements ContentLoaderCallbacks, ContentLoader.Listener {
    private NewOrderActivity activity;

    NewOrderActivity$6(NewOrderActivity newOrderActivity) {
        this.activity = newOrderActivity;
    }

    @Override
    public final void onLoaderReady(ContentLoader loader) {
        this.activity.contentLoader = loader;
        this.activity.contentLoader.setListener(this);
    }

    @Override
    public final void onLoadComplete(ServiceCall call) {
        int position = ((Integer) NewOrderActivity.getCallPositions(this.activity).get(call)).intValue();
        if (NewOrderActivity.getStores(this.activity) != null && NewOrderActivity.getStores(this.activity).size() > 0) {
            NewOrderActivity newOrderActivity = this.activity;
            newOrderActivity.selectStore((Store) NewOrderActivity.getStores(newOrderActivity).get(position));
        }
    }
}
