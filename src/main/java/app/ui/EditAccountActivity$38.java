/*
 * Click handler that opens the custom question dropdown for one EditText. It closes any popup
 * already showing, then opens the list keyed customQuestions, whose item clicks set
 * selectedCustomQuestionIndex; the field's touch listener is left as it is.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import java.util.List;

final class EditAccountActivity$38 implements View.OnClickListener {
    private EditAccountActivity activity;
    private EditText editText;
    private List values;

    EditAccountActivity$38(EditAccountActivity editAccountActivity, EditText editText, List list) {
        this.activity = editAccountActivity;
        this.editText = editText;
        this.values = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.dropdownPopup != null && this.activity.dropdownPopup.isShowing()) {
            this.activity.dropdownPopup.dismiss();
        }
        EditAccountActivity.showDropdown(this.activity, this.editText, this.editText, "customQuestions", this.values);
    }
}
