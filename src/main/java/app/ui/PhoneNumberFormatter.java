/*
 * Formats the basket's phone field as digits are typed, toward the pattern (XXX) XXX-XXXX,
 * choosing the punctuation by the current text length. Each insertion calls setText, which runs
 * afterTextChanged again, and then moves the cursor to the end.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class PhoneNumberFormatter implements TextWatcher {
    private BasketActivity basket;

    PhoneNumberFormatter(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = this.basket.phoneField.getText().toString();
        int length = this.basket.phoneField.getText().length();
        // Text ending in a separator is skipped, which also ends the re-entrant call made right
        // after a dash or space is inserted.
        if (text.endsWith("-") || text.endsWith(" ")) {
            return;
        }
        // Inserting at length-1 puts the mark before the newly typed character, e.g. "5" becomes
        // "(5".
        if (length == 1) {
            if (!text.contains("(")) {
                this.basket.phoneField.setText(new StringBuilder(text).insert(text.length() - 1, "(").toString());
                this.basket.phoneField.setSelection(this.basket.phoneField.getText().length());
            }
        } else if (length == 5) {
            if (!text.contains(")")) {
                this.basket.phoneField.setText(new StringBuilder(text).insert(text.length() - 1, ")").toString());
                this.basket.phoneField.setSelection(this.basket.phoneField.getText().length());
            }
        } else if (length == 6) {
            this.basket.phoneField.setText(new StringBuilder(text).insert(text.length() - 1, " ").toString());
            this.basket.phoneField.setSelection(this.basket.phoneField.getText().length());
        } else if (length == 10) {
            if (!text.contains("-")) {
                // "5551234567" becomes "(555) 123-4567". At length 14 the re-entrant call changes
                // nothing.
                if (!text.contains("(")) {
                    // Ten plain digits (e.g. pasted): format them all at once
                    this.basket.phoneField.setText(new StringBuilder(text).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").toString());
                    this.basket.phoneField.setSelection(this.basket.phoneField.getText().length());
                } else {
                    // Typed input such as "(555) 1234" becomes "(555) 123-4".
                    this.basket.phoneField.setText(new StringBuilder(text).insert(text.length() - 1, "-").toString());
                    this.basket.phoneField.setSelection(this.basket.phoneField.getText().length());
                }
            }
        } else if (length == 15) {
            // Longer text that already holds a dash gets another dash before its last character at
            // 15 and at 18 characters.
            if (text.contains("-")) {
                this.basket.phoneField.setText(new StringBuilder(text).insert(text.length() - 1, "-").toString());
                this.basket.phoneField.setSelection(this.basket.phoneField.getText().length());
            }
        } else if (length == 18 && text.contains("-")) {
            this.basket.phoneField.setText(new StringBuilder(text).insert(text.length() - 1, "-").toString());
            this.basket.phoneField.setSelection(this.basket.phoneField.getText().length());
        }
    }
}
