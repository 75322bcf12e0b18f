package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class KeepFilterByName implements ResultTransformer {
	private String name;

	KeepFilterByName(String name)
	{
		this.name = name;
	}

	@Override
	public Object transform(Object obj)
	{
		ProductOption productoption = (ProductOption)obj;
		List list = productoption.options;
		ArrayList arraylist = new ArrayList();
		for(Iterator iterator = list.iterator(); iterator.hasNext(); ) {
			MenuItem menuitem = (MenuItem) iterator.next();
			// Items with a null or empty name are kept along with exact matches. options must be
			// non-null.
			if (TextUtils.isEmpty(menuitem.name) || menuitem.name.equals(name))
			    arraylist.add(menuitem);
		}
		// Mutates the given option by replacing options with the filtered list.
		productoption.options = arraylist;
		return productoption;
	}
}
