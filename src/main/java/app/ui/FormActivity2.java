package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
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

    /** The page header on which a dropdown pick is announced, after the words put before it. */
    View headerView;
    String labelPrefix;

    /** The favourite stores of the picked state; null while no state is picked. */
    java.util.List favoriteStoreId;
    /** The favourite stores offered when they don't depend on the state. */
    java.util.List favoriteStoreOptions;

    /** The store lookup started by a state pick. */
    AsyncTask<Void, Void, Object> stateLookupTask;

    /** The form page shown (1 to 4) and the text each of the first two pages still lacks ("" when filled). */
    int currentPage;
    String firstPageRequiredText;
    String secondPageRequiredText;
    /** The buttons under the form: next page, submit, and clear. */
    View nextButton;
    View submitButton;
    View clearButton;
    /** The label that names the page's required fields. */
    TextView requiredFieldsView;

    /** Set on a dropdown field when its list opens; the form's set-up would give it. */
    View.OnTouchListener touchListener;

    /** Set by the web client's first finished page, so its delayed work runs once. */
    boolean pageLoaded;
    /** Shown while the page loads when the screen's own loader is not used. */
    Dialog errorDialog;
    /** The web view whose state is saved into webViewState once the page has loaded. */
    android.webkit.WebView pageStateSaver;
    android.os.Bundle webViewState = new android.os.Bundle();

    /** What the form does once the sign-on page has loaded is in no file: nothing happens here. */
    static void onPageLoaded(FormActivity2 activity) {
    }

    /** Puts the soft keyboard away before a list opens (as FormActivity.refresh does). */
    void resetFieldState() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Opens the list of a dropdown field; picking an item writes it into the field and keeps its
     * position (SelectionItemClickListener).
     */
    static void showDropdown(FormActivity2 activity, TextView field, View anchor, String fieldName, java.util.List items) {
        if (items == null) {
            return;
        }
        android.widget.ListView list = new android.widget.ListView(activity);
        list.setAdapter(new DropdownTextAdapter(activity, activity, items, items, fieldName));
        list.setOnItemClickListener(new SelectionItemClickListener(activity, items, field, fieldName));
        activity.dropdownDialog = new Dialog(activity);
        activity.dropdownDialog.setContentView(list);
        activity.dropdownDialog.show();
    }

    /** Opens the list of stores of the favourite-store field, each store under its name. */
    static void showStoreDropdown(FormActivity2 activity, TextView field, View anchor, String fieldName, java.util.List stores) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object store : stores) {
            names.add(String.valueOf(store));
        }
        showDropdown(activity, field, anchor, fieldName, names);
    }

    /** Shows (or hides) the page's required-fields message in its label. */
    static void showRequiredFieldsMessage(FormActivity2 activity, int messageRes, boolean show) {
        activity.requiredFieldsView.setText(messageRes);
        activity.requiredFieldsView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** No state is picked: the favourite-store field is emptied and loses its selection. */
    void clearStateSelection() {
        favoriteStoreView.setText("");
        favoriteStoreIndex = -1;
    }

    /**
     * Started by a state pick to load that state's stores. The store-list request is in no file:
     * nothing is loaded.
     */
    final class StateLookupTask extends AsyncTask<Void, Void, Object> {
        private final String state;

        StateLookupTask(String state) {
            this.state = state;
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return null;
        }
    }
}
