/*
 * Collects one batch of results for a key into the shared results list and forwards the batch to
 * the activity's handler.
 */
package app.ui;

import android.os.Message;

import java.util.List;

final class OrderActivity$1
implements Callback {
    private OrderActivity activity;
    private List results;
    private String key;

    OrderActivity$1(OrderActivity activity, List results, String key) {
        this.activity = activity;
        this.results = results;
        this.key = key;
    }

    @Override
    public final void onResult(Object object) {
        List list = (List)object;
        this.results.addAll(list);
        Integer.valueOf(list.size());
        // With code 258 the handler files the batch under the key and counts down the load latch,
        // once for each call.
        Message.obtain(OrderActivity.getHandler(this.activity), 258, new OrderActivity.ResultHolder(this.key, list)).sendToTarget();
    }
}
