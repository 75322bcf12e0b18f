package app.ui;

import android.app.Dialog;
import android.widget.TextView;

/**
 * Sign-up form whose body is missing (not the same screen as FormActivity: this one has pages,
 * next/submit/clear buttons and dropdown fields); only the members that its listener files use are
 * here. It is a BaseActivity2, as FormActivity is, since it shows the DatePickerDialog2 bottom
 * sheet. Each dropdown field keeps the position of its selected item, which its adapter highlights.
 */
public class FormActivity2 extends BaseActivity2 {

    int salutationIndex;
    int birthMonthIndex;
    int stateIndex;
    int countryIndex;
    int favoriteStoreIndex;
    int customQuestionsIndex;
    int hintQuestionIndex;

    /** The date field that the date picker fills in. */
    TextView dateView;

    /** The favourite-store field that the store picker fills in. */
    TextView favoriteStoreView;

    /** The list dialog that a dropdown field opens; picking an item closes it. */
    Dialog dropdownDialog;
}
