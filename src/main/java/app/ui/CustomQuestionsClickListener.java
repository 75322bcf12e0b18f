/*
 * Opens the custom-questions dropdown for a text field. The activity's shared touch listener goes
 * on the field first, then the field state is reset, then FormActivity2.showDropdown runs with the
 * "customQuestions" key and this list of items.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.List;

final class CustomQuestionsClickListener implements View.OnClickListener {
    private FormActivity2 formActivity;
    private List items;
    private TextView view;

    CustomQuestionsClickListener(FormActivity2 formActivity, TextView view, List items) {
        this.formActivity = formActivity;
        this.view = view;
        this.items = items;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        this.view.setOnTouchListener(this.formActivity.touchListener);
        this.formActivity.resetFieldState();
        FormActivity2.showDropdown(this.formActivity, this.view, this.view, "customQuestions", this.items);
    }
}
