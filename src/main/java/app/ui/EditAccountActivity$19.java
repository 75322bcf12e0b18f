/*
 * Confirms the birthday picker. It closes the picker just as the cancel handler does, then writes
 * the chosen date into birthdayField as MM-dd-yyyy text.
 */
package app.ui;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class EditAccountActivity$19 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$19(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAccountActivity.onPickerHidden(this.activity);
        this.activity.birthdayPickerContainer.setVisibility(View.GONE);
        EditAccountActivity.getFormContainer(this.activity).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        int dayOfMonth = this.activity.birthdayPicker.getDayOfMonth();
        int month = this.activity.birthdayPicker.getMonth();
        int year = this.activity.birthdayPicker.getYear();
        // Fields 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR. DatePicker months are
        // zero-based like Calendar's, so picking 7 March 1990 gives month 2 and the text
        // 03-07-1990.
        Calendar instance = Calendar.getInstance();
        instance.set(5, dayOfMonth);
        instance.set(2, month);
        instance.set(1, year);
        // The pattern has no time part, so the time of day kept from getInstance never reaches the
        // text.
        this.activity.birthdayField.setText(new StringBuilder().append(new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime())).toString());
    }
}
