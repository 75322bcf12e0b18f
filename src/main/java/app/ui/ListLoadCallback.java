/*
 * Receives a loaded list of items for one section and adds them to a list shared with the caller.
 * It then posts message 258 with the section and items to the activity's handler.
 */
package app.ui;

import android.os.Message;

import java.util.List;

final class ListLoadCallback implements Callback {
    private OrderActivity combo;
    private List allItems;
    private String section;

    ListLoadCallback(OrderActivity comboOptionsActivity, List allItems, String section)
	{
		this.combo = comboOptionsActivity;
		this.allItems = allItems;
		this.section = section;
	}

	@Override
    public void onResult(Object obj)
    {
        List items = (List)obj;
        allItems.addAll(items);
        // The posted holder carries only this batch, not the combined allItems.
        Message.obtain(OrderActivity.getHandler(combo), 258, new OrderActivity.ResultHolder(section, items)).sendToTarget();
    }
}
