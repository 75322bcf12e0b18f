/*
 * DatePickerDialog subclass built with the theme argument 3 and an initial year, month and day of
 * 0, passing picked dates to the given listener. onCreate only defers to the superclass.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

final class FormActivity$4 extends DatePickerDialog {
    FormActivity$4(Context context, DatePickerDialog.OnDateSetListener onDateSetListener) {
        super(context, 3, onDateSetListener, 0, 0, 0);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
