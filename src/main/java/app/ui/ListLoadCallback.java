package app.ui;

import android.os.Message;

import java.util.List;

final class ListLoadCallback implements Callback {
    private ComboOptionsActivity combo;
    private List allItems;
    private String section;

    ListLoadCallback(ComboOptionsActivity comboOptionsActivity, List allItems, String section)
	{
		this.combo = comboOptionsActivity;
		this.allItems = allItems;
		this.section = section;
	}

	@Override
    public void accept(Object obj)
    {
        List items = (List)obj;
        // Appends to the running list of all items, then reports only this section through code
        // 258 for caching.
        allItems.addAll(items);
        Integer.valueOf(items.size());
        Message.obtain(combo.handler, 258, new ComboOptionsActivity.LoadResult(section, items)).sendToTarget();
    }
}
