package com.jalvivio.client.android.app.orderahead.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the clear button only while the search field has text.
 */
final class NewOrderActivity$13 implements TextWatcher {
    private NewOrderActivity this$0;

    NewOrderActivity$13(NewOrderActivity newOrderActivity) {
        this.this$0 = newOrderActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's own length rather than s. 0 is View.VISIBLE and 8 is View.GONE, so an
        // empty field hides the button from layout.
        if (this.this$0.searchField.length() > 0) {
            this.this$0.clearButton.setVisibility(0);
        } else {
            this.this$0.clearButton.setVisibility(8);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
