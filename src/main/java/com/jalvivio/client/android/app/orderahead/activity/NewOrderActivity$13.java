/*
 * Text watcher on the activity's search field that shows the clear button while the field holds
 * any text and removes it from layout once the field is empty; only onTextChanged does any work.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class NewOrderActivity$13 implements TextWatcher {
    private NewOrderActivity activity;

    NewOrderActivity$13(NewOrderActivity newOrderActivity) {
        this.activity = newOrderActivity;
    }

    /**
     * Left empty; visibility is decided after each change, in onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's own length rather than s; an empty field hides the button from
        // layout.
        if (this.activity.searchField.length() > 0) {
            this.activity.clearButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
