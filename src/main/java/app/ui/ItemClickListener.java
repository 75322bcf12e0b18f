/*
 * Forwards a row tap to the presenter's receiver with the position captured at bind time; the
 * receiver is read at click time, so a later replacement gets the tap.
 */
package app.ui;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private BottomSheetPresenter.ItemAdapter adapter;
    private int position;

    ItemClickListener(BottomSheetPresenter.ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetPresenter.ItemListener listener = adapter.presenter.receiver;
        adapter.presenter.items.get(position);
        listener.onItemSelected(position);
    }

}
