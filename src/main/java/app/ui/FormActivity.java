package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * Registration form: birth-date and anniversary pickers, favorite store list by state, perks and
 * a submit button. Submits run one at a time; a submit made while one runs waits in queuedTasks.
 */
public class FormActivity extends BaseActivity2 {

    EditText dateOfBirthField, anniversaryDateField;
    boolean dateOfBirthDialogShown, anniversaryDialogShown;
    boolean useCustomDatePicker;
    ListView perksList;
    SparseBooleanArray checkedPerks;
    List<PendingAction> favoriteStores = new ArrayList<>();
    /** The list dialog that a dropdown field opens; picking an item closes it. */
    Dialog choiceDialog;
    /** Position of the favourite store picked from the store list (-1: none), which its adapter highlights. */
    int favoriteStoreIndex = -1;
    /** Positions picked in the other dropdown lists (-1: none), which their adapter highlights. */
    int salutationIndex = -1, birthMonthIndex = -1, stateIndex = -1, countryIndex = -1,
            hintQuestionIndex = -1, customQuestionsIndex = -1;
    /** The favourite store field; a tap opens the store list. */
    TextView inputView;
    /** Set on a dropdown field while its list is open: the field takes no touches of its own. */
    View.OnTouchListener consumeTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, android.view.MotionEvent event) {
            return true;
        }
    };
    /** The stores of the picked state (null: none loaded) and the whole store list (null: not loaded). */
    List storeList, fallbackList;
    /** The store list load started by a state pick. */
    AsyncTask<Void, Void, Object> itemTask;
    Integer statusCode;
    AsyncTask<Void, Void, Object> runningTask;
    List<AsyncTask<Void, Void, Object>> queuedTasks = new ArrayList<>();
    /** What the form does once the sign-on page has loaded is in no file: nothing happens here. */
    void finishPageLoad() {
    }
    private LinkedQueue requestQueue;
    ProgressDialog loadingDialog;
    WebView webView;
    Bundle webViewState = new Bundle();
    boolean webViewLoaded;
    boolean suppressBottomBar, suppressLayoutUpdates;
    Location bestLocation;
    private ApiClient apiClient;
    private View bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        dateOfBirthField = (EditText) findViewById(R.id.dateOfBirth);
        anniversaryDateField = (EditText) findViewById(R.id.anniversaryDate);
        perksList = (ListView) findViewById(R.id.perks_lay);
        webView = (WebView) findViewById(R.id.webView);
        bottomBar = findViewById(R.id.enroll);
        Button enroll = (Button) bottomBar;
        enroll.setOnClickListener(new FormActivity$2(this));
        final LinearLayout root = (LinearLayout) findViewById(R.id.formLayout);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new FormActivity$26(this, root));
        perksList.setOnItemClickListener(new FormActivity$29(this));
        webView.setWebViewClient(new FormActivity$25(this));
        dateOfBirthField.setOnTouchListener(new FormActivity$30(this));
        dateOfBirthField.setOnFocusChangeListener(new FormActivity$13(this));
        anniversaryDateField.setOnTouchListener(new FormActivity$27(this));
        anniversaryDateField.setOnFocusChangeListener(new FormActivity$15(this));
        inputView = (TextView) findViewById(R.id.favoriteStore);
        inputView.setOnClickListener(new FavoriteStoreClickListener(this));
    }

    /** Puts the soft keyboard away before a list opens. */
    void refresh() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Lists the values in the choice dialog; a pick writes into the target field. */
    void showChoices(TextView anchor, TextView target, String key, List values) {
        ListView list = new ListView(this);
        list.setAdapter(new SelectionColorAdapter(this, this, values, values, key));
        list.setOnItemClickListener(new ChoiceItemClickListener(this, values, target, key));
        showChoiceDialog(list);
    }

    /** Lists the stores in the choice dialog; a pick writes the store into the target field. */
    void showStores(TextView anchor, TextView target, String key, List stores) {
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<Object>(this, R.layout.shipping_dropdown_textview, stores));
        list.setOnItemClickListener(new StoreItemClickListener(this, new ArrayList(stores), target, key));
        showChoiceDialog(list);
    }

    private void showChoiceDialog(ListView list) {
        choiceDialog = new Dialog(this);
        choiceDialog.setContentView(list);
        choiceDialog.show();
    }

    /** The state was cleared: the favourite store picked for it goes too. */
    void refreshStoreField() {
        inputView.setText("");
        favoriteStoreIndex = -1;
    }

    /**
     * The birth-date picker fills in the month. The anniversary picker's date-set listener is in no
     * file: a date picked there fills nothing in.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == R.id.dateOfBirth) {
            return new FormActivity$4(this, new FormActivity$3(this));
        }
        if (id == R.id.anniversaryDate) {
            return new FormActivity$4(this, null);
        }
        return super.onCreateDialog(id);
    }

    static boolean isAnniversaryDialogShown(FormActivity activity) {
        return activity.anniversaryDialogShown;
    }

    static ProgressDialog getLoadingDialog(FormActivity activity) {
        return activity.loadingDialog;
    }

    static Location getBestLocation(FormActivity activity) {
        return activity.bestLocation;
    }

    static ApiClient getApiClient(FormActivity activity) {
        return activity.apiClient;
    }

    static void setRequestQueue(FormActivity activity, LinkedQueue queue) {
        activity.requestQueue = queue;
    }

    /** Starts the oldest waiting submit, if nothing runs. */
    static void startPendingRequest(FormActivity activity) {
        if (activity.runningTask == null && !activity.queuedTasks.isEmpty()) {
            activity.runningTask = activity.queuedTasks.remove(0).execute(new Void[0]);
        }
    }

    /** The check that would block a submit is in no file: nothing blocks one here. */
    static boolean isSubmitBlocked(FormActivity activity) {
        return false;
    }

    /**
     * With status 8 a submit goes on only when this check passes; the check is in no file, so it
     * never passes (nothing here sets status 8 either).
     */
    static boolean access$1100(FormActivity activity) {
        return false;
    }

    /**
     * The location client answered (connected, or failed to connect). What the form then does is
     * in no file: nothing happens here.
     */
    static void access$2800(FormActivity activity) {
    }

    /** The month name for a 0-based month. */
    static String access$2900(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }

    /** The first page load finished. */
    static void access$800(FormActivity activity) {
        activity.webViewLoaded = true;
    }

    /**
     * Would show the activity's own birth-date picker instead of the dialog (when
     * useCustomDatePicker is set); that picker is in no file or layout, so nothing is shown.
     */
    static void access$3000(FormActivity activity) {
    }

    /** The soft keyboard is up: the bottom bar gives way. */
    static void access$3100(FormActivity activity) {
        activity.bottomBar.setVisibility(View.GONE);
    }

    /** The keyboard is down again: the bottom bar comes back. */
    static void access$2600(FormActivity activity) {
        activity.bottomBar.setVisibility(View.VISIBLE);
    }

    /** One form submit. When it ends, the next waiting submit starts. */
    final class SubmitTask extends AsyncTask<Void, Void, Object> {

        SubmitTask(byte b) {
        }

        /** The registration request is in no file: nothing is sent, and there is no answer. */
        @Override
        protected final Object doInBackground(Void... params) {
            return null;
        }

        @Override
        protected final void onPostExecute(Object result) {
            runningTask = null;
            startPendingRequest(FormActivity.this);
        }
    }

    /**
     * Started by a state pick to load that state's stores. The store-list request is in no file:
     * nothing is loaded, and storeList stays as it was.
     */
    final class FavoriteStoreTask extends AsyncTask<Void, Void, Object> {
        private final String state;

        FavoriteStoreTask(String state) {
            this.state = state;
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return null;
        }
    }
}
