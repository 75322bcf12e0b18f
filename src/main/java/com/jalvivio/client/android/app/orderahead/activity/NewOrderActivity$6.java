package com.jalvivio.client.android.app.orderahead.activity;

import app.ContentLoader;
import app.ContentLoaderCallbacks;
import app.ServiceCall;
import app.ui.Store;

final class NewOrderActivity$6 implements ContentLoaderCallbacks, ContentLoader.Listener {
    private NewOrderActivity this$0;

    NewOrderActivity$6(NewOrderActivity newOrderActivity) {
        this.this$0 = newOrderActivity;
    }

    @Override
    public final void onLoaderReady(ContentLoader loader) {
        // The loader is kept on the activity and this object becomes its listener, so completions
        // arrive in onLoadComplete.
        this.this$0.contentLoader = loader;
        this.this$0.contentLoader.setListener(this);
    }

    @Override
    public final void onLoadComplete(ServiceCall call) {
        // The call must be registered in the positions map, or unboxing null throws. Its position
        // must index into the current store list.
        int val$position = ((Integer) NewOrderActivity.getCallPositions(this.this$0).get(call)).intValue();
        if (NewOrderActivity.getStores(this.this$0) != null && NewOrderActivity.getStores(this.this$0).size() > 0) {
            NewOrderActivity newOrderActivity = this.this$0;
            newOrderActivity.selectStore((Store) NewOrderActivity.getStores(newOrderActivity).get(val$position));
        }
    }
}
