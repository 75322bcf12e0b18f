/*
 * Shows the signed-in user's completed transactions in a list and can open the detail screen for
 * one of them. onCreate runs a chain of SlotCache integrity checks, each throwing
 * InvalidStateException when its expected and actual values differ, then builds the screen and
 * starts TransactionListTask. That task and TransactionDetailTask share the activity's single
 * progressDialog and its isActive and isLoaderDismissible flags. Both check the network through a
 * reflectively resolved helper before requesting data from an ApiService read the same way. The
 * list task fills postalAddresses for the adapter; the detail task passes its CartSnapshot to
 * TransactionDetailActivity.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen class built on BaseActivity2, whose inherited views (contentLayout, titleText,
 * closeTextView, drawerLayout) it fills in; it listens for clicks itself so that onClick can serve
 * closeTextView.
 */
public class TransactionListActivity extends
        BaseActivity2 implements View.OnClickListener {

    /**
     * Copied from the base class's screenWidth and screenHeight in onCreate; the height sets the
     * list padding and both are passed to TransactionAdapter.
     */
    int displayWidth;
    int displayHeight;

    private RecyclerView transactionRecyclerView;

    // The loading dialog of the two tasks; shown only while the screen is active.
    ProgressDialog progressDialog;
    /**
     * True from onCreate and onResume until onPause; the tasks show the dialog only while it is
     * true, and onCancelled dismisses only while it is true.
     */
    boolean isActive;
    /**
     * Starts true; both tasks dismiss the loader only while this is set.
     */
    boolean isLoaderDismissible = true;

    private TextView emptyTextView;
    private ImageView emptyImageView;

    /**
     * The list instance handed to TransactionAdapter; onPostExecute clears and refills it in
     * place, so the adapter and the activity always read the same list.
     */
    ArrayList<PostalAddress> postalAddresses = new ArrayList<PostalAddress>();

    //  contains the transaction information
    CartSnapshot cartSnapshot;

    /**
     * The order matters: three integrity checks run before super.onCreate, so a failed check
     * throws before the base activity is set up. Two further checks run after the views are bound
     * and before the loading task starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Each context-based check runs only when both the base context and its application
        // context are non-null; otherwise it is skipped silently.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // SlotCache.checkInstance receives this activity's hashCode; a mismatch between the
            // returned expected and actual values aborts creation with InvalidStateException.
            VersionInfo versionInfo = SlotCache.checkInstance(applicationContext, hashCode());
            int expected = versionInfo.getExpected();
            int actual = versionInfo.getActual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 128);
                throw new InvalidStateException("-1475701470");
            }
        }

        Context baseContext1 = getBaseContext();
        Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (applicationContext1 != null) {
            // Same comparison as above, keyed by a fixed number instead of the instance hash, and
            // it throws the same error code on mismatch.
            VersionInfo versionInfo1 = SlotCache.checkKey(applicationContext1, -1475701470);
            int expected1 = versionInfo1.getExpected();
            int actual1 = versionInfo1.getActual();
            if (actual1 != expected1) {
                new ConfigHolder(actual1, expected1, 512);
                throw new InvalidStateException("-1475701470");
            }
        }

        Context baseContext2 = getBaseContext();
        Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (applicationContext2 != null) {
            // Passes the number of entries in the app's private files directory
            // (Context.fileList); a mismatch ends in InvalidStateException.
            FileListResult fileListResult = SlotCache.checkFiles(applicationContext2, applicationContext2.fileList().length);
            int expected2 = fileListResult.getExpected();
            if (fileListResult.getActual() != expected2) {
                List<String> details = new ArrayList<>();
                String expectedText = "";
                if (fileListResult.getExpectedEntries() != null) {
                    Iterator<String> it1 = fileListResult.getExpectedEntries().iterator();
                    while (it1.hasNext()) {
                        expectedText = expectedText + it1.next();
                        if (it1.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                }
                details.add("(" + expectedText + ")");
                String actualText = "";
                if (fileListResult.getActualEntries() != null) {
                    Iterator<String> it2 = fileListResult.getActualEntries().iterator();
                    while (it2.hasNext()) {
                        actualText = actualText + it2.next();
                        if (it2.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                details.add("(" + actualText + ")");
                throw new InvalidStateException("-1475701470");
            }
        }
        // Runs only after the three checks above have passed.
        super.onCreate(savedInstanceState);

        // The base class's screen size is copied here so that the nested tasks can read it through
        // the outer instance.
        displayWidth = screenWidth;
        displayHeight = screenHeight;

        // Inflate your custom view.
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v =
                inflater.inflate(R.layout.activity_pbm_transaction_list, null, false);
        // Index 0 places the inflated transaction layout first among contentLayout's children.
        contentLayout.addView(v, 0);

        backButton.setVisibility(View.GONE);

        // Keep the drawer locked closed
        drawerLayout.setDrawerLockMode(1);
        closeTextView.setVisibility(View.VISIBLE);

        Intent intent = getIntent();

        // A "title" extra in the launching intent overrides the default list title.
        if (intent.getStringExtra("title") != null) {
            titleText.setText(intent.getStringExtra("title"));
        } else {
            titleText.setText(getResources().getString(
                    R.string.pbm_transaction_list_title));
        }

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(
                            R.color.transparent_color)));
        }

        // The three views reuse the recent-order layout ids; the list view and the empty-state
        // pair are toggled against each other in onPostExecute.
        transactionRecyclerView = (RecyclerView) findViewById(R.id.recentOrderRecyclerView);
        emptyTextView = (TextView) findViewById(R.id.noRecentOrderFoundTextView);
        emptyImageView = (ImageView) findViewById(R.id.noRecentOrderFoundImageView);

        titleText.setTypeface(regularTypeface);
        emptyTextView.setTypeface(regularTypeface);

        // Add offset padding for recycler view start and end
        int offsetPadding = (int) (displayHeight * 0.0349);

        // Worked example: with a display height of 1920 px, 1920 * 0.0349 = 67.008, cast to 67 px
        // of left and right padding.
        transactionRecyclerView.setPadding(offsetPadding, 0, offsetPadding, 0);

        transactionRecyclerView.addItemDecoration(new DividerDecoration2(this));

        Context baseContext3 = getBaseContext();
        Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
        if (applicationContext3 != null) {
            // The manifest check fails with its own error code, distinct from the earlier checks.
            CheckResult check = SlotCache.checkManifest(new ManifestVerifier(applicationContext3), 0);
            int expected3 = check.getExpected();
            if (check.getActual() != expected3) {
                new ArrayList<>().add(check.getDetails());
                throw new InvalidStateException("827406595");
            }
        }

        Context baseContext4 = getBaseContext();
        Context applicationContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
        if (applicationContext4 != null) {
            VersionInfo versionInfo2 = SlotCache.checkKey(applicationContext4, 827406595);
            int expected4 = versionInfo2.getExpected();
            int actual4 = versionInfo2.getActual();
            if (actual4 != expected4) {
                new ConfigHolder(actual4, expected4, 512);
                throw new InvalidStateException("827406595");
            }
        }

        // checkRuntime takes no context, so unlike the checks above it always runs.
        CheckResult2 check2 = SlotCache.checkRuntime(0);
        int expected5 = check2.getExpected();
        if (check2.getActual() != expected5) {
            new ArrayList<>().add(check2.getDetails());
            throw new InvalidStateException("827406595");
        }

        closeTextView.setOnClickListener(this);
        // The dialog is created non-cancelable, so the user cannot dismiss it; only the tasks'
        // onCancelled and onPostExecute close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_title_label));
        progressDialog.setCancelable(false);
        // Set here as well as in onResume because execute() calls onPreExecute synchronously on
        // this thread, before onResume has run, and onPreExecute shows the dialog only when
        // isActive is true.
        isActive = true;
        new TransactionListTask().execute();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets dialogs from tasks started later be shown again once the screen is back in the
        // foreground.
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, onPreExecute shows no dialog and onCancelled dismisses none.
        isActive = false;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Every resource lookup, including those in onCreate and in both tasks, first runs the runtime
     * check and throws InvalidStateException on mismatch.
     */
    @Override
    public Resources getResources() {
        CheckResult2 check = SlotCache.checkRuntime(0);
        int expected = check.getExpected();
        if (check.getActual() != expected) {
            new ArrayList<>().add(check.getDetails());
            throw new InvalidStateException("681986781");
        }
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Only closeTextView is handled: a reflectively resolved helper's static "write" method
     * receives this activity, then the screen finishes.
     */
    @Override
    public void onClick(View v) {

        if (v == closeTextView) {

            // Resolve the helper class and invoke it reflectively
            try {
                Object[] args = {this};
                ((Class<?>) Reflector.loadClass(5 - TextUtils.indexOf("", "", 0, 0), 47 - KeyEvent.getDeadChar(0, 0),
                        (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable reflectionException) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is rethrown when present; otherwise the reflection failure itself is
                // rethrown.
                if (reflectionException.getCause() != null) throw sneakyThrow(reflectionException.getCause());
                else throw sneakyThrow(reflectionException);
            }
            // Reached only if the helper call returns normally, since any failure above is
            // rethrown.
            finish();
        }

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked, so the original throwable is thrown
        // unchanged and unwrapped; the RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Async task that loads the completed transactions and populates the list
     */
    final class TransactionListTask extends AsyncTask<Void, Void, Object> {

        // Activity that created this Async Task.
        private TransactionListActivity activity;

        // contains the complete transaction information
        private JSONObject result = null;

        // contains all the completed transaction detail
        private JSONArray completed = null;

        /**
         * Binds the task to the enclosing activity so the callbacks can reach its views, dialog
         * and flags.
         */
        private TransactionListTask() {
            this.activity = TransactionListActivity.this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Connectivity is checked by invoking the static method named
            // "MediaBrowserCompat$ItemReceiver" on a class resolved by Reflector.loadClass from
            // three computed arguments; its Boolean result decides the branch below.
            Context applicationContext = activity.getApplicationContext();
            boolean isNetworkAvailable;
            try {
                Object[] args = {applicationContext};
                isNetworkAvailable = (Boolean) ((Class<?>) Reflector.loadClass(5 - Color.alpha(0), 47 - Color.blue(0),
                        (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable reflectionException) {
                if (reflectionException.getCause() != null)
                    throw sneakyThrow(reflectionException.getCause());
                else throw sneakyThrow(reflectionException);
            }
            // When offline, the "read" helper shows the not_connected text with a true flag and
            // the task is cancelled. AsyncTask still runs doInBackground, but isCancelled() there
            // is true, and onCancelled runs instead of onPostExecute.
            if (!isNetworkAvailable) {

                // Goes through the overridden getResources, so the runtime check runs here too.
                String notConnected = activity.getResources().getString(R.string.not_connected);

                try {
                    Object[] args = {activity, notConnected, true};
                    ((Class<?>) Reflector.loadClass(TextUtils.getCapsMode("", 0, 0) + 5,
                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable reflectionException) {
                    if (reflectionException.getCause() != null)
                        throw sneakyThrow(reflectionException.getCause());
                    else throw sneakyThrow(reflectionException);
                }

                // Disables the async task
                cancel(true);
            } else {
                // Show the progress dialog only while the activity is
                // active and not finishing
                if (activity.isActive && !activity.isFinishing()) {
                    // The online branch is the only place the dialog is shown, and only for a
                    // visible, non-finishing screen.
                    activity.progressDialog.show();
                }

            }
        }

        /**
         * In the offline path the dialog was never shown, so this dismissal is a no-op for an
         * unshown dialog.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();

            // Dismisses the loader
            if (activity.isLoaderDismissible && activity.isActive) {
                activity.progressDialog.dismiss();
            }
        }

        /**
         * Runs off the main thread. The ApiService instance is read from the static field
         * "setMenu" of a reflectively resolved class, and getTransactionHistory returns the JSON
         * history. Any exception is printed and leaves result null, which onPostExecute shows as
         * the empty state.
         */
        @Override
        protected Object doInBackground(Void... params) {

            try {

                // Skips the request when onPreExecute cancelled the task for lack of network.
                if (!isCancelled()) {
                    ApiService apiService = (ApiService) ((Class<?>) Reflector.loadClass(KeyEvent.keyCodeFromString("") + 5,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                            (char) View.MeasureSpec.getMode(0))).getField("setMenu").get(null);

                    result = apiService.getTransactionHistory(activity);

                }

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (ErrorCodeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The field is returned as well as kept, and onPostExecute reassigns it from the
            // parameter.
            return result;
        }

        /**
         * Hides the loader, then shows either the parsed list or the empty-state views. The
         * isDestroyed check rather than isActive lets a paused screen still close its dialog.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Dismisses the loader, also while paused (a destroyed screen's window is gone)
            if (activity.isLoaderDismissible && !activity.isDestroyed()) {
                activity.progressDialog.dismiss();
            }

            if (o != null) {

                result = (JSONObject) o;

                try {
                    // getJSONArray throws when "completed" is absent or not an array; completed
                    // then stays null and the empty-state branch is taken.
                    completed = result.getJSONArray("completed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty "completed" array is treated the same as a missing one and shows the
                // empty-state views.
                if (completed != null && completed.length() != 0) {
                    // show listview
                    activity.transactionRecyclerView.setVisibility(View.VISIBLE);
                    activity.emptyTextView.setVisibility(View.GONE);
                    activity.emptyImageView.setVisibility(View.GONE);

                    // optJSONArray returns the same array already validated above, so it is
                    // non-null here.
                    JSONArray jsonArray = result.optJSONArray("completed");

                    // Parse and build a list
                    List<PostalAddress> postalAddressList = new ArrayList<>();
                    // Each element becomes one PostalAddress, reusing that class to carry the
                    // amount, code and date strings of a transaction.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        PostalAddress postalAddress = new PostalAddress();
                        postalAddress.amount = JsonFieldReader.readString(jsonObject, "amount");
                        postalAddress.code = JsonFieldReader.readString(jsonObject, "code");
                        postalAddress.date = JsonFieldReader.readString(jsonObject, "date");
                        postalAddressList.add(postalAddress);
                    }

                    // Clearing and refilling keeps the field's list instance, so a later reload
                    // replaces rather than appends rows.
                    activity.postalAddresses.clear();
                    activity.postalAddresses.addAll(postalAddressList);

                    // Build recycler view adapter
                    TransactionAdapter transactionAdapter = new TransactionAdapter(activity,
                            activity.postalAddresses, displayWidth, displayHeight);

                    // A new layout manager and adapter are attached on every successful load.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
                    activity.transactionRecyclerView.setLayoutManager(layoutManager);
                    activity.transactionRecyclerView.setAdapter(transactionAdapter);

                } else {
                    // no listview show message
                    activity.transactionRecyclerView.setVisibility(View.GONE);
                    activity.emptyTextView.setVisibility(View.VISIBLE);
                    activity.emptyImageView.setVisibility(View.VISIBLE);
                }
            } else {
                // no listview show message
                activity.transactionRecyclerView.setVisibility(View.GONE);
                activity.emptyTextView.setVisibility(View.VISIBLE);
                activity.emptyImageView.setVisibility(View.VISIBLE);
            }


        }

    }

    /**
     * Async task that loads a transaction's detail and opens the detail screen
     */
    public final class TransactionDetailTask extends AsyncTask<Void, Void, Object> {

        // Activity that created this Async Task.
        private TransactionListActivity activity;
        private String date;
        private String mobilePaymentCode;

        /**
         * Public entry point; the marker byte is not used and the call delegates to the
         * two-argument constructor.
         */
        public TransactionDetailTask(String mobilePaymentCode, String date, byte marker) {
            this(mobilePaymentCode, date);
        }

        /**
         * Keeps the payment code for the request and the date for the detail screen's intent.
         */
        private TransactionDetailTask(String mobilePaymentCode, String date) {
            this.activity = TransactionListActivity.this;
            this.mobilePaymentCode = mobilePaymentCode;
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Same connectivity check as in TransactionListTask, with the same cancel-on-offline
            // behaviour, so onCancelled runs instead of onPostExecute.
            Context applicationContext = activity.getApplicationContext();
            boolean isNetworkAvailable;
            try {
                Object[] args = {applicationContext};
                float maxVolume = AudioTrack.getMaxVolume();
                isNetworkAvailable = (Boolean) ((Class<?>) Reflector.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable reflectionException) {
                if (reflectionException.getCause() != null)
                    throw sneakyThrow(reflectionException.getCause());
                else throw sneakyThrow(reflectionException);
            }
            if (!isNetworkAvailable) {

                String notConnected = activity.getResources().getString(R.string.not_connected);

                try {
                    Object[] args = {activity, notConnected, true};
                    ((Class<?>) Reflector.loadClass(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                            47 - (ViewConfiguration.getScrollBarSize() >> 8), (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable reflectionException) {
                    if (reflectionException.getCause() != null)
                        throw sneakyThrow(reflectionException.getCause());
                    else throw sneakyThrow(reflectionException);
                }

                // Disables the async task
                cancel(true);
            } else {
                // Show the progress dialog only while the activity is
                // active and not finishing
                if (activity.isActive && !activity.isFinishing()) {
                    activity.progressDialog.show();
                }

            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // Dismisses the loader
            if (activity.isLoaderDismissible && activity.isActive) {
                activity.progressDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {

            //  contains the transaction information
            CartSnapshot cartSnapshot = null;

            try {

                if (!isCancelled()) {
                    // The ApiService is resolved from the same static "setMenu" field as in the
                    // list task.
                    ApiService apiService = (ApiService) ((Class<?>) Reflector.loadClass(Long.signum(SystemClock.uptimeMillis()) + 4,
                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) KeyEvent.keyCodeFromString(""))).getField("setMenu").get(null);

                    // getTransactionDetail is queried with the payment code given at construction.
                    cartSnapshot = apiService.getTransactionDetail(activity, mobilePaymentCode);

                }

            } catch (Exception e) {
                // A failed request is reported as a null result
            }

            // Null when the task was cancelled or the request threw, which onPostExecute turns
            // into the error message.
            return cartSnapshot;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Dismisses the loader, also while paused (a destroyed screen's window is gone)
            if (activity.isLoaderDismissible && !activity.isDestroyed()) {
                activity.progressDialog.dismiss();
            }

            // Overwrites the activity's previous snapshot even when the new result is null.
            activity.cartSnapshot = (CartSnapshot) o;

            if (activity.cartSnapshot != null) {
                // The snapshot goes under "check" alongside the date and payment code; putExtra
                // accepts it only because CartSnapshot is Serializable or Parcelable.
                Intent intent = new Intent(activity, TransactionDetailActivity.class);
                intent.putExtra("check", activity.cartSnapshot);
                intent.putExtra("date", date);
                intent.putExtra("mobilePaymentCode", mobilePaymentCode);
                activity.startActivity(intent);
            } else {
                // On a null snapshot, the "read" helper shows the detail API error text with a
                // true flag instead of opening the detail screen.
                String pbmTransactionDetUnableToRequestText = activity.getResources().getString(R.string.pbm_transaction_detail_api_error_text);

                try {
                    Object[] args = {activity, pbmTransactionDetUnableToRequestText, true};
                    ((Class<?>) Reflector.loadClass(5 - (android.os.Process.myPid() >> 22),
                            TextUtils.getCapsMode("", 0, 0) + 47,
                            (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()))))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable reflectionException) {
                    if (reflectionException.getCause() != null)
                        throw sneakyThrow(reflectionException.getCause());
                    else throw sneakyThrow(reflectionException);
                }
            }
        }


    }
}
