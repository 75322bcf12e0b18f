/*
 * When run, sends the saved list to the activity's handler as message 263, moving the work onto
 * the handler's looper thread.
 */
package app.ui;

import android.os.Message;

import java.util.List;

final class PostSectionTask
    implements Runnable
{
    private OrderActivity activity;
    private List items;

    PostSectionTask(OrderActivity comboOptionsActivity, List list)
    {
        activity = comboOptionsActivity;
        items = list;
    }

    @Override
    public void run()
    {
        Message.obtain(OrderActivity.getHandler(activity), 263, items).sendToTarget();
    }
}
