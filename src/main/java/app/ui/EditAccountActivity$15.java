/*
 * Click handler for the country field that installs the shared dropdown touch listener, calls
 * hideKeyboard, and then opens the dropdown keyed "Country" over the supplied values. It does not
 * dismiss an open popup first.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class EditAccountActivity$15 implements View.OnClickListener {
    private EditAccountActivity activity;
    private List values;

    EditAccountActivity$15(EditAccountActivity editAccountActivity, List list) {
        this.activity = editAccountActivity;
        this.values = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.countryField.setOnTouchListener(this.activity.dropdownTouchListener);
        this.activity.hideKeyboard();
        EditAccountActivity.showDropdown(this.activity, this.activity.countryField, this.activity.countryField, "Country", this.values);
    }
}
