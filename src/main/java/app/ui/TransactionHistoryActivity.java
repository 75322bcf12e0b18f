/*
 * Shows a paged list of account transactions in a RecyclerView with pull-to-refresh, loading each
 * page on a background AsyncTask. onCreate first runs a series of IntegrityChecker comparisons,
 * then builds the layout, gets helper results through ReflectionLoader and starts the first load.
 * onResume, onRefresh and a scroll listener start later loads only while loadTask is null.
 * formatStartDate turns the page counter into a yyyy-MM-dd date, and LoadTransactionsTask passes
 * that date to an ApiEndpoints object held in a static field; onPostExecute then filters the
 * groups, rebuilds the adapter and advances page. dismissLoading and onCancelled close whichever
 * loading dialog was shown and clear loadTask, and the ApiEndpoints object is saved to and
 * restored from the instance state bundle.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TransactionHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    RelativeLayout emptyLayout;
    /**
     * Non-null while a load is in flight. The checks in onRefresh, onResume and the scroll
     * listener read it before starting a load, and onCancelled, dismissLoading and the normal
     * result path in onPostExecute set it back to null.
     */
    private AsyncTask<?, ?, ?> loadTask = null;
    TransactionHistoryAdapter adapter;
    /**
     * Holds the most recent response; onPostExecute replaces its transactions list with the
     * filtered groups before passing it to the adapter.
     */
    TransactionData2 transactionData;
    SwipeRefreshLayout swipeContainerEmpty;
    TextView tvNoTransactions;
    public ProgressDialog progressDialog;
    /**
     * Set in onCreate from a helper result; together with isDesignEnabled it decides whether
     * customDialog or progressDialog is used while loading.
     */
    boolean useCustomDialog;
    Dialog customDialog;
    private TextView tvNoTrans;
    /**
     * One-based page counter. formatStartDate uses it to scale the month offset, onPostExecute
     * increments it after each response that has groups, and onRefresh and onResume reset it to 1.
     */
    int page = 1;
    /**
     * maxPages comes from index 2 of transaction_history_config, and the scroll listener loads
     * more only while page is at most maxPages. scrollPosition holds the index of the last item
     * when a next-page load began, so onPostExecute can scroll back to it.
     */
    int maxPages,scrollPosition;
    /**
     * Computed once in onCreate for page 1 and reused by onRefresh and onResume, so a reload from
     * page 1 asks for the date that was current when the activity was created.
     */
    private String startDate;
    /**
     * Read from R.bool.is_design1_enabled; the dialog branches combine it with useCustomDialog.
     */
    boolean isDesignEnabled;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The whole body is wrapped so that any Throwable, including checked ones from the
        // reflective invoke calls, passes through rethrow unchanged.
        try {
            Context baseContext1 = getBaseContext();
            Context context1 = (baseContext1 != null ? baseContext1.getApplicationContext() : null);
            if (context1 != null) {
                // Four comparisons of expected and actual values run before super.onCreate, and
                // each mismatch throws IntegrityException, so the screen is never built if any of
                // them fails.
                IntegrityResult result1 = IntegrityChecker.verify(context1, hashCode());
                int expected1 = result1.getExpected();
                int actual1 = result1.getActual();
                if (actual1 != expected1) {
                    new ErrorInfo(actual1, expected1, 128);
                    throw new IntegrityException("-675891007");
                }
            }
            Context baseContext2 = getBaseContext();
            Context context2 = (baseContext2 != null ? baseContext2.getApplicationContext() : null);
            if (context2 != null) {
                IntegrityResult result2 = IntegrityChecker.verifyIntegrity(context2, 0, 0);
                int expected2 = result2.getExpected();
                int actual2 = result2.getActual();
                if (actual2 != expected2) {
                    new ErrorInfo(actual2, expected2, 2);
                    throw new IntegrityException("-675891007");
                }
            }
            Context baseContext3 = getBaseContext();
            Context context3;
            if (baseContext3 != null) {
                int counter = stateSeed + 17;
                stateIndex = counter % 128;
                if (counter % 2 == 0) {
                    context3 = baseContext3.getApplicationContext();
                    int trap = 31 / 0;
                } else {
                    context3 = baseContext3.getApplicationContext();
                }
            } else {
                int counter = stateSeed + 21;
                stateIndex = counter % 128;
                int parity = counter % 2;
                context3 = null;
            }
            if (context3 != null) {
                int counter = stateSeed + 87;
                stateIndex = counter % 128;
                // checkDevice gets 1 when stateSeed + 87 is even and 0 otherwise; with stateSeed
                // at 0 the sum is 87, which is odd, so 0 is passed and stateIndex becomes 87 % 128
                // = 87.
                IntegrityResult result3 = IntegrityChecker.checkDevice(context3, counter % 2 == 0 ? 1 : 0);
                int expected3 = result3.getExpected();
                int actual3 = result3.getActual();
                if (actual3 != expected3) {
                    new ErrorInfo(actual3, expected3, 4);
                    throw new IntegrityException("-675891007");
                }
            }
            Context baseContext4 = getBaseContext();
            Context context4 = (baseContext4 != null ? baseContext4.getApplicationContext() : null);
            if (context4 != null) {
                // This scan gets the number of entries in the app's private files directory. On a
                // mismatch the missing and extra names are each joined with ", " and wrapped in
                // parentheses (missing a and b give "(a, b)", no names give "()") before the
                // exception is thrown.
                FileScanResult scanResult = IntegrityChecker.scanFiles(context4, context4.fileList().length);
                int expectedScan = scanResult.getExpected();
                int actualScan = scanResult.getActual();
                if (actualScan != expectedScan) {
                    List<String> list = new ArrayList<String>();
                    String missingFiles = "";
                    if (scanResult.getMissingFiles() != null) {
                        for (Iterator<String> it = scanResult.getMissingFiles().iterator(); it.hasNext();) {
                            missingFiles = missingFiles + it.next();
                            if (it.hasNext()) {
                                missingFiles = missingFiles + ", ";
                            }
                        }
                    }
                    list.add("(" + missingFiles + ")");
                    String extraFiles = "";
                    if (scanResult.getExtraFiles() != null) {
                        for (Iterator<String> it = scanResult.getExtraFiles().iterator(); it.hasNext();) {
                            extraFiles = extraFiles + it.next();
                            if (it.hasNext()) {
                                extraFiles = extraFiles + ", ";
                            }
                        }
                    }
                    list.add("(" + extraFiles + ")");
                    throw new IntegrityException("-675891007");
                }
            }
            // super.onCreate runs only after every check above has passed.
            super.onCreate(savedInstanceState);
            // On recreation the saved endpoints object is put back before any load can start,
            // because doInBackground and onSaveInstanceState read the same static field.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.ENDPOINTS_KEY)) {
                ApiEndpoints savedEndpoints = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class holderClass = (Class<?>) ReflectionLoader.loadClass(Long.signum(globalActionKeyTimeout) + 4, 47 - TextUtils.indexOf("", ""), (char) TextUtils.indexOf("", ""));

                // the endpoints instance lives in a static field looked up by name
                Field holderField = holderClass.getField("setMenu");
                holderField.set(null, savedEndpoints);
                int counter = stateSeed + 11;
                stateIndex = counter % 128;
                int parity = counter % 2;
            }

            // Inflated with no parent and then inserted at index 0 of contentLayout, so it comes
            // before any views the base layout already holds.
            View contextView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_transaction_history, null, false);

            Intent intent = getIntent();
            // A title extra in the intent replaces the default title string.
            if (intent.getStringExtra("title") == null) {
                titleView.setText(getResources().getString(R.string.transaction_history_title));
                int counter = stateSeed + 87;
                stateIndex = counter % 128;
                int parity = counter % 2;
            } else {
                titleView.setText(intent.getStringExtra("title"));
            }
            contentLayout.addView(contextView, 0);
            headerView.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            homeButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }

            recyclerView = (RecyclerView) findViewById(R.id.lvHistory);
            swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_container_account_history);

            ImageView imageView = (ImageView) findViewById(R.id.imageView1);

            emptyLayout = (RelativeLayout) findViewById(R.id.rlnotransaction);

            boolean useCustomDialogResult;
            try {
                Object[] useCustomDialog_args = {this};
                // Each reflective call here follows one pattern: load a class through
                // ReflectionLoader, find a static method by name, and invoke it with a null
                // target. On failure the wrapped cause is rethrown, so callers see the helper's
                // own exception rather than the reflection wrapper.
                Class useCustomDialog_class = (Class<?>) ReflectionLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 5, 47 - (KeyEvent.getMaxKeyCode() >> 16), (char) (Color.rgb(0, 0, 0) + 16777216));
                Method useCustomDialog_method = useCustomDialog_class.getMethod("IconCompatParcelizer", Activity.class);
                useCustomDialogResult = (Boolean) useCustomDialog_method.invoke(null, useCustomDialog_args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // Copied from the local only after the invoke succeeds, so a failed lookup leaves the
            // field at false before the exception propagates.
            useCustomDialog = useCustomDialogResult;
            isDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);

            Dialog dialog_activity;
            try {
                Object[] dialog_args = {this};
                // The custom dialog is created once here. The task callbacks and dismissLoading
                // call show or dismiss on it with no null check when both flags select it, so it
                // must be assigned before the first load starts below.
                Class dialog_class = (Class<?>) ReflectionLoader.loadClass(4 - TextUtils.lastIndexOf("", '0'), 47 - (Process.getThreadPriority(0) + 20 >> 6), (char) TextUtils.indexOf("", ""));
                Method dialog_method = dialog_class.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class);
                dialog_activity = (Dialog) dialog_method.invoke(null, dialog_args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            customDialog = dialog_activity;
            // The image is kept square at half of screenWidth.
            int imageHeight_avatar = (int) (screenWidth * 0.5);
            RelativeLayout.LayoutParams param_avatar_activity = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            param_avatar_activity.width = imageHeight_avatar;
            param_avatar_activity.height = imageHeight_avatar;

            imageView.setLayoutParams(param_avatar_activity);
            swipeContainerEmpty = (SwipeRefreshLayout) findViewById(R.id.container_account_history_empty);
            tvNoTransactions = (TextView) findViewById(R.id.tvNoTransactions);

            tvNoTrans = (TextView) findViewById(R.id.tvnotrans);
            // Both swipe containers report to the same onRefresh, so pulling either the list or
            // the empty view reloads from page 1.
            swipeRefresh.setOnRefreshListener(this);
            swipeContainerEmpty.setOnRefreshListener(this);

            swipeRefresh.setEnabled(true);

            // A divider is added here; onPostExecute adds one only when none exist, so building
            // page 1 does not stack a second one.
            recyclerView.addItemDecoration(new DottedDividerDecoration(this));
            // Index 2 of the config array is the page limit. A non-numeric entry throws
            // NumberFormatException, which the outer handler rethrows.
            maxPages = Integer.parseInt(getResources().getStringArray(R.array.transaction_history_config)[2]);
            startDate = formatStartDate(page);

            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the shared menu selection and opens the home screen by an action
                    // string built from the package name, with a flag asking it to clear its
                    // adapter object.
                    BaseActivity.selectedPosition = -1;
                    Intent intent = new Intent(getPackageName() + ".HomeActivity");
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    startActivity(intent);
                }
            });

            // The first load starts unconditionally. Because loadTask is then non-null, the
            // onResume that follows onCreate does not start a second load.
            loadTask = new LoadTransactionsTask(startDate).execute();
            RecyclerView rv = recyclerView;
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // With no items there is no last position to compare against, so an empty list
                    // never triggers paging.
                    if (TransactionHistoryActivity.this.recyclerView.getAdapter().getItemCount() == 0) return;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int itemCount = TransactionHistoryActivity.this.recyclerView.getAdapter().getItemCount();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    int lastPosition = itemCount - 1;
                    // load the next page once the list is idle at its last item
                    if (loadTask == null && page <= maxPages && newState == 0 && lastVisiblePosition >= lastPosition) {
                        // Example: with 20 items, the list idle (state 0) showing position 19, no
                        // load running, page 2 and maxPages 3, this stores 19 and then loads
                        // formatStartDate(2).
                        scrollPosition=lastPosition;
                        // The config status is checked before each next-page load, and a mismatch
                        // throws IntegrityException from inside the scroll callback.
                        ConfigStatus configStatus = IntegrityChecker.getConfigStatus(0);
                        int expectedConfigHash = configStatus.getExpected();
                        if (configStatus.getActual() != expectedConfigHash) {
                            new ArrayList<>().add(configStatus.getDetails());
                            throw new IntegrityException("-1124624478");
                        }
                        loadTask = new LoadTransactionsTask(formatStartDate(page)).execute();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            rv.addOnScrollListener(scrollListener);
            String fontPrimary = getResources().getString(R.string.primary_font);

            AssetManager assetManager = getResources().getAssets();
            // The font step runs only when the primary_font string is non-empty.
            if (!TextUtils.isEmpty(fontPrimary)) {
                Object asset_module;
                try {
                    try {
                        Object[] asset_args = {assetManager, fontPrimary};
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        // The helper gets the asset manager and the font name. An Exception from
                        // it is printed and ends onCreate early, which skips only the font step
                        // because it comes last; an Error instead reaches the outermost handler.
                        Class asset_class = (Class<?>) ReflectionLoader.loadClass(Long.signum(elapsedCpuTime) + 3, ExpandableListView.getPackedPositionChild(0L) + 1, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Method asset_method = asset_class.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class);
                        asset_module = asset_method.invoke(null, asset_args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // The 79/66 ternary reduces to a null test, so the font is applied only when the
                // helper returned a non-null value.
                final boolean is_design_enable = (asset_module != null ? 79 : 66) == 79 ? true : false;
                if (is_design_enable) {
                    // setFont
                    try {
                        // The typeface is loaded again directly from assets; if that fails, the
                        // stack trace is printed and the views keep their default fonts.
                        Typeface fontTypeFace = Typeface.createFromAsset(getAssets(), fontPrimary);
                        titleView.setTypeface(fontTypeFace);
                        tvNoTrans.setTypeface(fontTypeFace);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrow declares a RuntimeException return only so this line can be written as a
            // throw; the original throwable is what actually propagates.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The selection is cleared after super, so it is reset even though the activity is already
        // finishing.
        BaseActivity.selectedPosition = -1;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onRefresh() {
        // The spinner shows at once, but a new load starts only if none is running. A refresh
        // during a running load just waits for that load's onPostExecute to stop the spinner.
        swipeRefresh.setRefreshing(true);
        if (loadTask == null) {
            page = 1;
            loadTask = new LoadTransactionsTask(startDate).execute();
        }
    }

    /**
     * Builds the start date for a page as yyyy-MM-dd, using the default locale calendar, after a
     * code-hash check and a file scan that both take page as an argument. A mismatch in either
     * throws IntegrityException before any date is computed.
     */
    private String formatStartDate(int page) {
        // verifying the integrity upon the method
        Context baseContext1 = getBaseContext();
        Context context1 = null;
        if (baseContext1 != null) {
            context1 = baseContext1.getApplicationContext();
        }
        if (context1 != null) {
            IntegrityResult codeHashResult = IntegrityChecker.verifyIntegrity(context1, page, 0);
            int expectedCdHash = codeHashResult.getExpected();
            int actualCdHash = codeHashResult.getActual();
            boolean actualCodeHashCheck = (actualCdHash == expectedCdHash);
            if (!actualCodeHashCheck) {
                new ErrorInfo(actualCdHash, expectedCdHash, 2);
                throw new IntegrityException("-2094540647");
            }
        }

        Context baseContext = getBaseContext();
        Context appContext = (baseContext != null ? baseContext.getApplicationContext() : null);
        if (appContext != null) {

            // Unlike onCreate, which passes the file count, this scan gets the page number.
            FileScanResult fileScanResult = IntegrityChecker.scanFiles(appContext, page);

            int indexExpectedHash = fileScanResult.getExpected();
            int indexActualHash = fileScanResult.getActual();
            boolean scanFilesVerificationPassed = (indexActualHash == indexExpectedHash);
            if (!scanFilesVerificationPassed) {
                // As in onCreate, the missing and extra names are joined into the "(a, b)" form,
                // for example "()" when a list is null or empty, before the exception is thrown.
                ArrayList<String> details = new ArrayList<>();
                // Check for missing files
                String missingFilesString = "";
                if (fileScanResult.getMissingFiles() != null) {
                    for (Iterator<String> it = fileScanResult.getMissingFiles().iterator(); it.hasNext(); ) {
                        missingFilesString += it.next();
                        if (it.hasNext()) {
                            missingFilesString += ", ";
                        }
                    }
                }
                details.add("(" + missingFilesString + ")");

                // Check for extra files
                String extraFilesString = "";
                if (fileScanResult.getExtraFiles() != null) {
                    for (Iterator<String> it = fileScanResult.getExtraFiles().iterator(); it.hasNext(); ) {
                        extraFilesString += it.next();
                        if (it.hasNext()) {
                            extraFilesString += ", ";
                        }
                    }
                }
                details.add("(" + extraFilesString + ")");
                throw new IntegrityException("-2094540647");
            }
        }
        Calendar cal = Calendar.getInstance();
        String[] transactionHistoryConfig = getResources().getStringArray(R.array.transaction_history_config);
        // Config index 0 names the unit and index 1 the span. The match uses contains, so a value
        // such as "months" also counts, and month is tested first. Only the month unit scales with
        // page: with a span of 3, page 2 moves 6 months back. The year and day units subtract the
        // span alone.
        if (transactionHistoryConfig[0].contains("month")) {
            cal.add(Calendar.MONTH, -(page * Integer.parseInt(transactionHistoryConfig[1])));
        } else if (transactionHistoryConfig[0].contains("year")) {
            cal.add(Calendar.YEAR, -Integer.parseInt(transactionHistoryConfig[1]));
        } else {
            cal.add(Calendar.DATE, -Integer.parseInt(transactionHistoryConfig[1]));
        }
        Date date = cal.getTime();
        // A new formatter is built on each call, so calls from different threads share no
        // formatter state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Each instance loads one page for the date given at construction. It keeps a reference to the
     * activity and changes the activity's fields only from the UI-thread callbacks.
     */
    final class LoadTransactionsTask extends AsyncTask<Void, Void, Object> {
        private String date;
        private TransactionHistoryActivity activity;
        /**
         * Starts as an empty object, so when the endpoints field is null doInBackground returns
         * this object rather than null.
         */
        private TransactionData2 result = new TransactionData2();

        LoadTransactionsTask(String date) {
            this.activity = TransactionHistoryActivity.this;
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            // The connection check runs first. If there is no connection, a not_connected message
            // is shown and the task is cancelled, so onCancelled runs instead of onPostExecute and
            // clears loadTask.
            try {
                super.onPreExecute();
                Activity context = activity;
                Context applicationContext = context.getApplicationContext();

                boolean isConnectedResult;
                try {
                    Object[] transaction_Connect_args = {applicationContext};
                    Class transaction_Connect_class = (Class<?>) ReflectionLoader.loadClass(5 + ExpandableListView.getPackedPositionType(0L), 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (KeyEvent.getMaxKeyCode() >> 16));
                    Method transaction_Connect_method = transaction_Connect_class.getMethod("MediaBrowserCompat$ItemReceiver", Context.class);
                    isConnectedResult = (boolean) transaction_Connect_method.invoke(null, transaction_Connect_args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                boolean is_Connected = isConnectedResult;

                if (!is_Connected) {
                    TransactionHistoryActivity owner = activity;
                    String message = owner.getResources().getString(R.string.not_connected);
                    try {
                        Object[] alertArgs = {owner, message, true};
                        Class alertClass = (Class<?>) ReflectionLoader.loadClass(Color.alpha(0) + 5, 46 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        Method alertMethod = alertClass.getMethod("read", Activity.class, String.class, boolean.class);
                        alertMethod.invoke(null, alertArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cancel(true);
                } else {
                    // The custom dialog is used when both flags are set and no pull-to-refresh is
                    // in progress. Otherwise a ProgressDialog is built only if none exists and no
                    // refresh is showing, so the swipe spinner takes the dialog's place during a
                    // refresh.
                    if (activity.isDesignEnabled && activity.useCustomDialog && !activity.swipeRefresh.isRefreshing()) {
                        activity.customDialog.show();
                    } else if (activity.progressDialog == null && !activity.swipeRefresh.isRefreshing()) {
                        ProgressDialog progressDialog;
                        try {

                            // The helper gets the activity, the loading_title_label id twice and
                            // this task itself.
                            Object[] dialogArgs = {activity, R.string.loading_title_label, R.string.loading_title_label, LoadTransactionsTask.this};
                            Class dialogClass = (Class<?>) ReflectionLoader.loadClass((1 + 3) - TextUtils.indexOf("", '0'), 47 - View.MeasureSpec.getMode(0), (char) View.resolveSizeAndState(0, 0, 0));
                            Method dialogMethod = dialogClass.getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class);
                            progressDialog = (ProgressDialog) dialogMethod.invoke(null, dialogArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        activity.progressDialog = progressDialog;

                        activity.progressDialog.show();
                        // Made non-cancelable right after showing, so the user cannot close it by
                        // back or an outside touch while the load runs.
                        activity.progressDialog.setCancelable(false);

                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.swipeRefresh.isRefreshing()) {
                activity.swipeRefresh.setRefreshing(false);
            }
            if (activity.isDesignEnabled && activity.useCustomDialog) {
                activity.customDialog.dismiss();
            } else if (activity.progressDialog != null) {
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                activity.progressDialog = null;
            }
            activity.loadTask = null;
        }

        @Override
        protected Object doInBackground(Void... unused) {
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class holderClass = (Class<?>) ReflectionLoader.loadClass(5 - View.MeasureSpec.getSize(0), 48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (Process.myTid() >> 22));
                if (holderClass.getField("setMenu").get(null) != null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class endpointsClass = (Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5, 47 - Drawable.resolveOpacity(0, 0), (char) Long.signum(packedPositionForGroup));
                    ApiEndpoints api = (ApiEndpoints) endpointsClass.getField("setMenu").get(null);
                    final Context context = activity.getApplicationContext();
                    result = api.fetchTransactions(context, date);
                }
            } catch (ApiException e) {
                return e;
            } catch (Exception e1) {
                return e1;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The loading dialog is closed first, whatever the outcome.
            if (activity.isDesignEnabled && activity.useCustomDialog) {
                activity.customDialog.dismiss();
            } else if (activity.progressDialog != null) {
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                activity.progressDialog = null;
            }
            // On an IOException the spinner stops and loading is cleared, and the method returns
            // with the list and page unchanged.
            if (result instanceof IOException) {
                TransactionHistoryActivity.this.swipeRefresh.setRefreshing(false);
                TransactionHistoryActivity.this.dismissLoading();
                return;
            }
            // Other exceptions clear loading here but fall through. Unless the result is a
            // MessageException, the branch below also clears the spinner and loadTask, and the
            // cast to TransactionData2 then throws, which is caught and printed, so the list stays
            // as it was.
            if (result instanceof ApiException) {
                TransactionHistoryActivity.this.dismissLoading();
            } else if (result instanceof Exception) {
                TransactionHistoryActivity.this.dismissLoading();
            }

            // A MessageException only clears loading. It ends here with no cast and with page
            // unchanged.
            if (result instanceof MessageException) {
                TransactionHistoryActivity.this.dismissLoading();
            } else {
                if (TransactionHistoryActivity.this.swipeRefresh.isRefreshing()) {
                    TransactionHistoryActivity.this.swipeRefresh.setRefreshing(false);
                }
                TransactionHistoryActivity.this.loadTask = null;
                if (result != null) {
                    try {
                        transactionData = (TransactionData2) result;
                        // A response that has groups switches the screen from the empty state to
                        // the list, and enables only the list's swipe container.
                        if (transactionData != null && transactionData.transactions.size() > 0) {
                            swipeContainerEmpty.setVisibility(View.GONE);
                            swipeRefresh.setVisibility(View.VISIBLE);
                            tvNoTransactions.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            swipeContainerEmpty.setEnabled(false);
                            swipeRefresh.setEnabled(true);

                            List<TransactionGroup> groupList = transactionData.transactions;
                            // Groups are sorted with DateComparator before filtering, and the
                            // filter keeps that order.
                            Collections.sort(groupList, new DateComparator());

                            // Groups whose details are null or empty are dropped. If every group
                            // is dropped, the empty layout is shown below, but page still
                            // advances.
                            List<TransactionGroup> validGroups = new ArrayList<>();
                            for (int i = 0; i < groupList.size(); i++) {
                                if (groupList.get(i).details != null &&
                                        groupList.get(i).details.size() > 0) {
                                    validGroups.add(groupList.get(i));
                                }
                            }
                            transactionData.transactions = validGroups;
                            // Maps each wallet code, widened to long, to its name for the adapter;
                            // if a code appears twice, the later name wins.
                            Map<Long, String> nameMap = new HashMap<>();
                            for (int i = 0; i < transactionData.wallets.size(); i++) {
                                nameMap.put((long) transactionData.wallets.get(i).walletCode, transactionData.wallets.get(i).name);
                            }
                            // Page 1 builds a fresh layout manager and adapter, and adds a divider
                            // only if the list has none.
                            if (page == 1) {
                                if(validGroups.size() > 0) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(layoutManager);
                                    adapter = new TransactionHistoryAdapter
                                            (getApplicationContext(), transactionData, nameMap);
                                    if (recyclerView.getItemDecorationCount() == 0) {
                                        recyclerView.addItemDecoration(new DottedDividerDecoration(getApplicationContext()));
                                    }
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    swipeRefresh.setVisibility(View.GONE);
                                    swipeRefresh.setEnabled(false);
                                    swipeContainerEmpty.setEnabled(true);
                                    emptyLayout.setVisibility(View.VISIBLE);

                                }
                            } else {
                                // Later pages rebuild the adapter from this response alone and
                                // scroll to the position saved by the scroll listener.
                                if(validGroups.size() > 0) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(layoutManager);
                                    adapter = new TransactionHistoryAdapter
                                            (getApplicationContext(), transactionData, nameMap);
                                    recyclerView.scrollToPosition(scrollPosition);

                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    swipeRefresh.setVisibility(View.GONE);
                                    swipeRefresh.setEnabled(false);
                                    swipeContainerEmpty.setEnabled(true);
                                    emptyLayout.setVisibility(View.VISIBLE);

                                }
                            }
                            // Runs after any response with at least one group, so the next scroll
                            // load asks for the following span; after page 1, for example, the
                            // listener calls formatStartDate(2).
                            page++;
                        } else {
                            // No groups at all shows the empty layout and enables the empty
                            // container's swipe, so pull-to-refresh still works on the empty
                            // screen.
                            swipeRefresh.setVisibility(View.GONE);
                            swipeRefresh.setEnabled(false);
                            swipeContainerEmpty.setEnabled(true);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

            }

        }


    }

    /**
     * Runs a device check and a config check, each throwing IntegrityException on a mismatch, then
     * closes the dialog the flags select and clears loadTask. Unlike onCancelled, it does not
     * check isShowing before dismissing and does not stop the swipe spinner.
     */
    public final void dismissLoading() {
        Context baseContext = getBaseContext();
        Context context = (baseContext != null ? baseContext.getApplicationContext() : null);


        // verifying the device
        if (context != null) {
            IntegrityResult integrityResult = IntegrityChecker.checkDevice(context, 0);
            int expectedDeviceHash = integrityResult.getExpected();
            int actualDeviceHash = integrityResult.getActual();
            if (actualDeviceHash != expectedDeviceHash) {
                new ErrorInfo(actualDeviceHash, expectedDeviceHash, 4);
                throw new IntegrityException("" + (-1994334394));
            }
        }

        ConfigStatus configStatus = IntegrityChecker.getConfigStatus(0);
        int expectedConfigHash = configStatus.getExpected();
        int actualConfigHash = configStatus.getActual();
        if (actualConfigHash != expectedConfigHash) {
            new ArrayList<>().add(configStatus.getDetails());
            throw new IntegrityException("" + (-1994334394));  // config status
        }
        final boolean is_design_enable = isDesignEnabled && useCustomDialog;
        if (is_design_enable) {
            customDialog.dismiss();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        loadTask = null;
    }

    @Override
    public void onResume() {
        // verifying the integrity upon onResume
        Context baseContext = getBaseContext();
        Context context = (baseContext != null ? baseContext.getApplicationContext() : null);

        if (context != null) {
            // A session check with a fixed argument runs before super.onResume, and a mismatch
            // throws before the activity resumes.
            IntegrityResult integrityResult = IntegrityChecker.checkSession(context, -80030064);
            int expectedDeviceHash = integrityResult.getExpected();
            int actualDeviceHash = integrityResult.getActual();
            if (actualDeviceHash != expectedDeviceHash) {
                new ErrorInfo(actualDeviceHash, expectedDeviceHash, 512);
                throw new IntegrityException("-80030064");
            }
        }
        super.onResume();
        // After onCreate a load is already running, so nothing starts then. Returning to the
        // screen after a load has finished reloads from page 1 with startDate.
        if (loadTask == null) {
            page = 1;
            loadTask = new LoadTransactionsTask(startDate).execute();
        }
    }

    /**
     * stateSeed is only read in this class, so the counters in onCreate start from 0: for example
     * 0 + 17 gives a stateIndex of 17.
     */
    private static int stateSeed = 0;
    private static int stateIndex = 1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class holderClass = (Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46, (char) KeyEvent.getDeadChar(0, 0));
            outState.putSerializable(ApiConstants.ENDPOINTS_KEY, (Serializable) holderClass.getField("setMenu").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        // verifying the integrity upon onPause
        Context baseContext = getBaseContext();
        Context context = (baseContext != null ? baseContext.getApplicationContext() : null);
        if (context != null) {
            // A session check runs before super.onPause, with its own fixed argument, and a
            // mismatch throws IntegrityException.
            IntegrityResult integrityResult = IntegrityChecker.checkSession(context, 1149872363);
            int expectedDeviceHash = integrityResult.getExpected();
            int actualDeviceHash = integrityResult.getActual();
            if (actualDeviceHash != expectedDeviceHash) {
                new ErrorInfo(actualDeviceHash, expectedDeviceHash, 512);
                throw new IntegrityException("1149872363");
            }
        }
        super.onPause();
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
