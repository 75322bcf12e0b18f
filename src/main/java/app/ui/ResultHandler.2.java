/*
 * Handles messages on the given looper by their what code, updating a ComboOptionsActivity's
 * section cache, item list and adapter.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

final class ResultHandler extends Handler {
    private ComboOptionsActivity activity;

    ResultHandler(ComboOptionsActivity activity, Looper looper)
    {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        int what = message.what;
        // Code 263 is handled separately: a non-null list replaces the contents of the item list,
        // and a null obj only rebinds the adapter.
        if(what != 263)
        {
            String s = "size";
            switch(what)
            {
            case 257:
            {
                ComboOptionsActivity.LoadResult result3 = (ComboOptionsActivity.LoadResult)message.obj;
                ComboOptionsActivity.applySection(activity, result3.section, result3.items);
                break;
            }
            case 258:
            {
                ComboOptionsActivity.LoadResult result2 = (ComboOptionsActivity.LoadResult)message.obj;
                // Caches this section's items, then counts loadLatch down by one for each message
                // 258 it handles.
                activity.cache.put(result2.section, result2.items);
                activity.loadLatch.countDown();
                break;
            }
            case 259:
            {
                // Code 259 always reads the "size" section from the cache.
                ComboOptionsActivity.applyItems(activity, (List)activity.cache.get("size"));
                break;
            }
            case 260:
            {
                String s1 = (String)message.obj;
                // If arg1 is 261, obj names the section; otherwise the "size" section is used,
                // just as for 259.
                ComboOptionsActivity.applyItems(activity, (List)activity.cache.get(message.arg1 == 261 ? s1 : s));
                break;
            }
            default:
                // Unknown codes change nothing here and only reach super.handleMessage.
                break;
            }
        } else
        {
            if(message.obj != null)
            {
                ComboOptionsActivity.getItemList(activity).clear();
                ComboOptionsActivity.getItemList(activity).addAll((List)message.obj);
            }
            // Runs in both cases, so the adapter holds the list from getItemList, not the
            // message's list.
            activity.adapter.items = ComboOptionsActivity.getItemList(activity);
        }
        super.handleMessage(message);
    }
}
