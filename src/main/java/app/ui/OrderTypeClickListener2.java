/*
 * Handles a tap on one order-type button. In elvetro mode it first records whether the tapped
 * option is Elvetro. It then marks only the tapped option as selected, asks the adapter to rebind
 * every row, and reports the tapped type and the mode to the hosting activity.
 */
package app.ui;

import android.view.View;

final class OrderTypeClickListener2 implements View.OnClickListener {
    private int position;

    private OrderTypeAdapter3 parent;

    OrderTypeClickListener2(OrderTypeAdapter3 parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // elvetro changes only in elvetro mode; outside it the flag keeps its previous value.
        if(parent.elvetroMode) {
            if(parent.items.get(position).type.equalsIgnoreCase("Elvetro")) {
                parent.elvetro = true;
            } else {
                parent.elvetro = false;
            }}
        // Exactly one option ends up selected; for example, tapping position 1 of three leaves
        // false, true, false.
        for(int i=0;i<parent.items.size();i++){
            if(position == i)
                parent.items.get(i).selected = true;
            else
                parent.items.get(i).selected = false;
        }
        // Rebinding every row redraws both the old and the new selection. The host activity is
        // then cast to AddressActionCallback, so it must implement that interface or the click
        // throws ClassCastException.
        parent.notifyDataSetChanged();
        ((AddressActionCallback) parent.activity).onOrderTypeSelected(
                parent.items.get(position).type, parent.elvetroMode);

    }
}
