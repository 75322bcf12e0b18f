/*
 * Runs the activity's messages on the given looper and acts on each by its code. It passes search
 * results on, stores keyed batches and counts down the load latch, fills the list from a stored
 * batch, or replaces the pending list. Any other code reaches only the base handler call.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

final class OrderActivity$8
extends Handler {
    private OrderActivity activity;

    OrderActivity$8(OrderActivity orderActivity, Looper looper) {
        super(looper);
        this.activity = orderActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 263) {
            String defaultKey = "size";
            switch (what) {
                case 257: {
                    OrderActivity.ResultHolder holder = (OrderActivity.ResultHolder)message.obj;
                    this.activity.onSearchResults(holder.key, holder.items);
                    break;
                }
                case 258: {
                    OrderActivity.ResultHolder holder = (OrderActivity.ResultHolder)message.obj;
                    this.activity.resultsByKey.put(holder.key, holder.items);
                    // Each stored batch releases the latch by one.
                    OrderActivity.getLoadLatch(this.activity).countDown();
                    break;
                }
                case 259: {
                    OrderActivity orderActivity = this.activity;
                    orderActivity.populateResults(orderActivity.resultsByKey.get("size"));
                    break;
                }
                case 260: {
                    String key = (String)message.obj;
                    OrderActivity orderActivity = this.activity;
                    // Example: arg1 261 with obj "X" shows resultsByKey.get("X"); any other arg1
                    // falls back to the "size" entry, as code 259 does.
                    orderActivity.populateResults(orderActivity.resultsByKey.get(message.arg1 == 261 ? key : defaultKey));
                    break;
                }
                default:
                    break;
            }
        } else if (message.obj != null) {
            this.activity.pending.clear();
            this.activity.pending.addAll((List)message.obj);
        }
        super.handleMessage(message);
    }
}
