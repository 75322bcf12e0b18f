/*
 * Click handler for the salutation field. It installs the shared dropdown touch listener, closes
 * any dropdown already showing, and opens the Salutation list over the supplied values. Item
 * clicks on that list set selectedSalutationIndex.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class EditAccountActivity$8 implements View.OnClickListener {
    private EditAccountActivity activity;
    private List values;

    EditAccountActivity$8(EditAccountActivity editAccountActivity, List list) {
        this.activity = editAccountActivity;
        this.values = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.salutationField.setOnTouchListener(this.activity.dropdownTouchListener);
        if (this.activity.dropdownPopup != null && this.activity.dropdownPopup.isShowing()) {
            this.activity.dropdownPopup.dismiss();
        }
        EditAccountActivity.showDropdown(this.activity, this.activity.salutationField, this.activity.salutationField, "Salutation", this.values);
    }
}
