/*
 * Filters a group's children down to those that match a key, replaces the group's child list in
 * place and returns the same group.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

final class OrderActivity$2
implements ResultTransformer {
    private String key;

    OrderActivity$2(String key) {
        this.key = key;
    }

    @Override
    public final Object transform(Object object) {
        ExpandableGroup group = (ExpandableGroup)object;
        Iterator<ExpandableChild> iterator = group.children.iterator();
        ArrayList<ExpandableChild> arrayList = new ArrayList<ExpandableChild>();
        // keep children without a name or whose name matches the key
        while (iterator.hasNext()) {
            ExpandableChild expandableChild = iterator.next();
            // Example with key "A": children named null, "" and "A" are kept and "B" is dropped;
            // the match is case-sensitive, so "a" is dropped too.
            if (!TextUtils.isEmpty(expandableChild.name) && !expandableChild.name.equals(this.key)) continue;
            arrayList.add(expandableChild);
        }
        group.children = arrayList;
        return group;
    }
}
