/*
 * Watches the store search field: on each change it shows the clear icon only while the field has
 * text, and it filters the activity's store list adapter with the new text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher2 implements TextWatcher {
    private StoreLocationActivity activity;

    SearchTextWatcher2(StoreLocationActivity storeLocationActivity) {
        activity = storeLocationActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (activity.locationSearchEditText.length() > 0) {
            activity.clearSearchImageView.setVisibility(View.VISIBLE);
        } else {
            activity.clearSearchImageView.setVisibility(View.GONE);
        }
        // The adapter's Filter does the narrowing; if it reports a full data change, the
        // activity's observer switches between the list and the empty message.
        activity.adapter.getFilter().filter(charSequence);
    }
}
