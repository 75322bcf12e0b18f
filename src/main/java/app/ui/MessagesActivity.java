/*
 * Shows the signed-in user's messages and lets them delete the checked ones. onCreate,
 * onActivityResult and onResume first compare expected and actual values from TamperCheck and
 * throw IntegrityException on any mismatch. Only after that does onCreate build the layout, wire
 * the bottom-bar listeners and start LoadMessagesTask. DeleteMessagesTask removes messages one by
 * one and starts a fresh load when all succeed. Both tasks share the loadTask field, the chosen
 * loading dialog and an ApiEndpoints object kept in a static field named setMenu, reached by
 * reflection and carried across saved state and activity results.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Activity behind the messages screen; its package-private fields are read and written by the
 * listener classes and by the inner tasks.
 */
public class MessagesActivity extends Activity {
    /**
     * Taken from the launching intent's extras and sent with every fetch and delete request.
     */
    private String username;

    /**
     * Built in onCreate before any task starts; DeleteSelectedListener reads its checked states
     * and items, and LoadMessagesTask fills it.
     */
    MessageAdapter messageAdapter;
    /**
     * Made visible when a load returns messages and hidden when the placeholder list is shown.
     */
    private Button deleteSelectedButton;
    /**
     * The task currently recorded as running, or null. onCreate starts a load only when it is
     * null. Tasks clear it when they end with an error, finish loading or are cancelled, and a
     * successful delete replaces it with a new load.
     */
    AsyncTask<?, ?, ?> loadTask;

    /**
     * Together with reflectedFlag, this decides whether the tasks show the shared loadingDialog or
     * build their own ProgressDialog; the shared one is used only when both are true.
     */
    boolean design1Enabled;
	/**
	 * Created once in onCreate and reused by both tasks on the design1 path.
	 */
	Dialog loadingDialog;
	/**
	 * Boolean returned by a static method found by reflection during onCreate, given this
	 * activity.
	 */
	boolean reflectedFlag;

    /**
     * The three checks run before super.onCreate, so a mismatch throws before the activity is
     * initialised or any view exists. Every Throwable, checked or not, leaves through sneakyThrow
     * unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Tamper checks before the screen is set up
            Context ctx = getBaseContext();
            // Each check is skipped when there is no base context or it has no application
            // context.
            Context ctx1 = (ctx != null) ? ctx.getApplicationContext() : null;
            if (ctx1 != null) {
                // The instance check is given this object's hashCode, and onCreate goes on only
                // when the expected and actual values are equal.
                IntegrityResult ires = TamperCheck.verifyInstance(ctx1, hashCode());
                int expected = ires.getExpected();
                int actual = ires.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 128);
                    throw new IntegrityException("-2132695264");
                }
            }
            // The context is looked up again for each check rather than reused from the first.
            ctx = getBaseContext();
            ctx1 = (ctx != null) ? ctx.getApplicationContext() : null;
            if (ctx1 != null) {
                // The code check is given the same constant that appears as the message of its
                // IntegrityException.
                IntegrityResult ires = TamperCheck.verifyCode(ctx1, -2132695264);
                int expected = ires.getExpected();
                int actual = ires.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 512);
                    throw new IntegrityException("-2132695264");
                }
            }
            Context ctx2 = getBaseContext();
            ctx2 = (ctx2 != null) ? ctx2.getApplicationContext() : null;
            if (ctx2 != null) {
                // The file check is given the number of files in the app's private files directory
                // and passes only when its two counts agree.
                FileScanResult fscr = TamperCheck.verifyFiles(ctx2, ctx2.fileList().length);
                int countA = fscr.getCountA();
                int countB = fscr.getCountB();
                if (countB != countA) {
                    List<String> fileMessages = new ArrayList<String>();
                    // Found and missing names are each joined with commas and wrapped in
                    // parentheses: found [a, b] gives "(a, b)", and a null list gives "()".
                    StringBuilder foundFileNamesBuilder = new StringBuilder();
                    if (fscr.getFoundFiles() != null) {
                        for (Iterator<String> iter = fscr.getFoundFiles().iterator(); iter.hasNext();) {
                            foundFileNamesBuilder.append(iter.next());
                            if (iter.hasNext()) {
                                foundFileNamesBuilder.append(", ");
                            }
                        }
                    }
                    fileMessages.add("(" + foundFileNamesBuilder.toString() + ")");
                    StringBuilder missingFileNamesBuilder = new StringBuilder();
                    if (fscr.getMissingFiles() != null) {
                        for (Iterator<String> iter = fscr.getMissingFiles().iterator(); iter.hasNext();) {
                            missingFileNamesBuilder.append(iter.next());
                            if (iter.hasNext()) {
                                missingFileNamesBuilder.append(", ");
                            }
                        }
                    }
                    fileMessages.add("(" + missingFileNamesBuilder.toString() + ")");
                    throw new IntegrityException("-2132695264");
                }
            }

            // Reached only after all three checks pass.
            super.onCreate(savedInstanceState);
            // Puts the endpoints object saved by onSaveInstanceState back into the static setMenu
            // field of the class that ClassDecoder.decode returns, so a recreated activity sends
            // requests through it.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.ENDPOINTS_KEY)) {
                ApiEndpoints apiEndpoints = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
                // Restore the shared endpoints instance
                ((Class<?>) ClassDecoder.decode(4 - android.os.Process.getGidForName(""), View.getDefaultSize(0, 0) + 47,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8))).getField("setMenu").set(null, apiEndpoints);
            }

            // The launching intent must carry extras with a username; with no extras this throws
            // and onCreate fails.
            username = getIntent().getExtras().getString("username");
            messageAdapter = new MessageAdapter(this);

            // Android requires window features to be requested before setContentView, so this
            // order must be kept.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.messages);

            deleteSelectedButton = (Button) findViewById(R.id.messages_delete_selected_btn);
            Button backButton = (Button) findViewById(R.id.messages_back_btn);
            Button accountButton = (Button) findViewById(R.id.accountbtn);
            Button locationButton = (Button) findViewById(R.id.locationbtn);
            Button homeButton = (Button) findViewById(R.id.homebtn);

            // Back finishes this screen, while account, location and home each open another
            // activity.
            backButton.setOnClickListener(new FinishClickListener(this));
            accountButton.setOnClickListener(new AccountButtonListener(this));
            locationButton.setOnClickListener(new LocationButtonListener(this));
            homeButton.setOnClickListener(new HomeButtonListener(this));

            // At most one extra bottom-bar button is set up. Third-party SSO comes first, then
            // rewards, then olo, then the embedded browser. When neither the olo flag nor the
            // browser flag is set, none of the last two appears.
            Boolean isTpSsoEnabled = getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            if (isTpSsoEnabled) {
            	Button btnThirdPartySso = (Button) findViewById(R.id.btnThirdPartySso);
            	btnThirdPartySso.setVisibility(View.VISIBLE);
            	btnThirdPartySso.setOnClickListener(new ThirdPartySsoListener(this));
            } else {
                Button rewardsButton = (Button) findViewById(R.id.tgRewardYourself);
                if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)) {
                    rewardsButton.setVisibility(View.VISIBLE);
                    rewardsButton.setOnClickListener(new RewardsButtonListener(this));
                } else {
                	Button embeddedBrowserButton = (Button) findViewById(R.id.embeddedbrowserbtn);
                	
                    // User can choose olo implementation or embedded browser implementation 
                	boolean isEmbeddedBrowserEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
                	boolean isOloConfigEnabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                	Button oloButton = (Button) findViewById(R.id.olossobtn);
                	
                	// Olo is checked first, so with both flags true only the olo button appears.
                	if (isOloConfigEnabled) {
                		oloButton.setVisibility(View.VISIBLE);
                    	oloButton.setOnClickListener(new OloListener(this));
                	} else if(isEmbeddedBrowserEnabled) {
                		embeddedBrowserButton.setVisibility(View.VISIBLE);
                		embeddedBrowserButton.setOnClickListener(new MultiSsoListener(this));
                	}
                }
            }

            // The delete button's visibility is set later by LoadMessagesTask according to whether
            // messages arrived.
            deleteSelectedButton.setOnClickListener(new DeleteSelectedListener(this));

            // Make bottom bar visible
            if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
                LinearLayout bottombar = (LinearLayout) findViewById(R.id.bottombar);
                bottombar.setVisibility(View.VISIBLE);
            }

            boolean flag;
            try {
                // Calls a static method found by name on a class from ClassDecoder.decode, passing
                // this activity. Its Boolean result becomes reflectedFlag, and a null result would
                // fail the unboxing.
                flag = (Boolean) ((Class<?>) ClassDecoder.decode((ViewConfiguration.getTapTimeout() >> 16) + 5,
                        TextUtils.indexOf("", "", 0) + 47, (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                // Unwraps the reflection wrapper so the callee's own exception is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedFlag = flag;
            // Read next to reflectedFlag because both feed the dialog choice made by the tasks.
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                int classId = 5 - KeyEvent.getDeadChar(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                // The shared loading dialog comes from another static factory found by reflection,
                // which takes this activity as its Context. It is built even when the tasks will
                // use their own ProgressDialog instead.
                dialog = (Dialog) ((Class<?>) ClassDecoder.decode(classId,
                        47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (-1 - TextUtils.indexOf("", '0'))))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            // On a fresh instance loadTask is null, so the first load starts here; the guard keeps
            // a second load from starting while one is recorded.
            if (loadTask == null) {
                loadTask = new LoadMessagesTask().execute(messageAdapter);
            }
        } catch (Throwable t) {
            // Rethrows whatever was caught unchanged, including the IntegrityExceptions above.
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs a request check and the file check before super. Here the file check is given the
     * request code rather than a file count. On RESULT_OK the endpoints in the returned intent
     * replace the static setMenu value, so later fetches and deletes use them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Context ctx = getBaseContext();
            Context ctx1 = (ctx != null) ? ctx.getApplicationContext() : null;
            if (ctx1 != null) {
                // The request check receives the request code and 0; a mismatch throws before
                // super.onActivityResult runs.
                IntegrityResult ires = TamperCheck.verifyRequest(ctx1, requestCode, 0);
                int expected = ires.getExpected();
                int actual = ires.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 2);
                    throw new IntegrityException("-1037155143");
                }
            }
            Context ctx2 = getBaseContext();
            ctx2 = (ctx2 != null) ? ctx2.getApplicationContext() : null;
            if (ctx2 != null) {
                FileScanResult fscr = TamperCheck.verifyFiles(ctx2, requestCode);
                int countA = fscr.getCountA();
                int countB = fscr.getCountB();
                if (countB != countA) {
                    List<String> fileMessages = new ArrayList<String>();
                    StringBuilder foundFileNamesBuilder = new StringBuilder();
                    if (fscr.getFoundFiles() != null) {
                        for (Iterator<String> iter = fscr.getFoundFiles().iterator(); iter.hasNext();) {
                            foundFileNamesBuilder.append(iter.next());
                            if (iter.hasNext()) {
                                foundFileNamesBuilder.append(", ");
                            }
                        }
                    }
                    fileMessages.add("(" + foundFileNamesBuilder.toString() + ")");
                    StringBuilder missingFileNamesBuilder = new StringBuilder();
                    if (fscr.getMissingFiles() != null) {
                        for (Iterator<String> iter = fscr.getMissingFiles().iterator(); iter.hasNext();) {
                            missingFileNamesBuilder.append(iter.next());
                            if (iter.hasNext()) {
                                missingFileNamesBuilder.append(", ");
                            }
                        }
                    }
                    fileMessages.add("(" + missingFileNamesBuilder.toString() + ")");
                    throw new IntegrityException("-1037155143");
                }
            }

            super.onActivityResult(requestCode, resultCode, data);
            // Only an OK result changes the endpoints. Such a result must come with data holding
            // extras, or the lookup throws.
            if (resultCode == RESULT_OK) {
                ApiEndpoints apiEndpoints = (ApiEndpoints) data.getExtras().getSerializable(ApiConstants.ENDPOINTS_KEY);
                ((Class<?>) ClassDecoder.decode(4 - TextUtils.indexOf("", '0', 0, 0), 46 - ImageFormat.getBitsPerPixel(0),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getField("setMenu").set(null, apiEndpoints);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Saves the current static setMenu value under ENDPOINTS_KEY for onCreate to restore. The
     * value is cast to Serializable, so a value that is not serializable throws here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            String key = ApiConstants.ENDPOINTS_KEY;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int classId = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
            long uptimeNanos = SystemClock.elapsedRealtimeNanos();
            outState.putSerializable(key,
                    (Serializable) ((Class<?>) ClassDecoder.decode(classId, classOffset,
                    (char) (1 - (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1))))
                    .getField("setMenu").get(null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Any configuration change puts the screen back in portrait orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * These overrides only delegate to Activity; the integrity checks and layout code get their
     * contexts and resources through them.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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
    protected void onPause() {
        super.onPause();
    }

    /**
     * The environment check runs before super.onResume, so a mismatch throws IntegrityException
     * and super.onResume is not reached.
     */
    @Override
    protected void onResume() {
        Context ctx = getBaseContext();
        Context ctx1 = (ctx != null) ? ctx.getApplicationContext() : null;
        if (ctx1 != null) {
            IntegrityResult ires = TamperCheck.verifyEnvironment(ctx1, 0);
            int expected = ires.getExpected();
            int actual = ires.getActual();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 4);
                throw new IntegrityException("-1461901181");
            }
        }
        super.onResume();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the Throwable is thrown
        // unchanged. The method never returns; its RuntimeException return type only lets callers
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Deletes the given message IDs on a background thread and reports by result type. Boolean
     * true means every delete succeeded. Boolean false means the task was cancelled before the
     * first request. A JSONObject is the first response that was not a success. An ApiException
     * stands for any failure.
     */
    final class DeleteMessagesTask extends AsyncTask<ArrayList<Long>, Void, Object> {

        /**
         * Holds the enclosing activity for the callbacks and for the reflective calls that need an
         * Activity or Context.
         */
        private MessagesActivity activity = MessagesActivity.this;
        /**
         * Set from the first execute argument when the background work starts.
         */
        private ArrayList<Long> ids;

        /**
         * Used only when the shared loadingDialog is not; null before creation and after
         * dismissal.
         */
        private ProgressDialog progressDialog;
        
        /**
         * Only the first list is used; DeleteSelectedListener passes exactly one.
         */
        @Override
        protected Object doInBackground(ArrayList<Long>... arrayLists) {
            return deleteMessages(arrayLists);
        }

        /**
         * Runs on the main thread before the delete starts. When offline it shows the
         * not-connected message and cancels, so no request is sent. When online it shows whichever
         * loading dialog the design flags select and makes a ProgressDialog non-cancelable.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Check current connectivity status
                boolean isConnectedNsMgr;
                try {
                    // Connectivity comes from a static method found by name that takes the
                    // activity as a Context and returns a Boolean.
                    isConnectedNsMgr = (Boolean) ((Class<?>) ClassDecoder.decode(5
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.getTrimmedLength("") + 47,
                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isConnectedNsMgr == false) {
                    boolean isConnectedZipcode = true;
                    String errmsg = activity.getResources().getString(R.string.not_connected);
                    try {
                        ((Class<?>) ClassDecoder.decode(Color.blue(0) + 5,
                                47 - ExpandableListView.getPackedPositionType(0L),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, errmsg, isConnectedZipcode);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancels before any background work, and the return skips the dialog so
                    // nothing is left showing.
                    cancel(true);
                    return;
                }

                if (activity.design1Enabled && activity.reflectedFlag) {
    				loadingDialog.show();
    			} else {
    	            ProgressDialog dialog;
    	            try {
    	                // The ProgressDialog factory receives the activity, the loading title
    	                // resource twice and this task; its result is shown and then made
    	                // non-cancelable.
    	                dialog = (ProgressDialog) ((Class<?>) ClassDecoder.decode(Color.rgb(0, 0, 0) + 16777221,
    	                        Color.red(0) + 47, (char) TextUtils.indexOf("", "", 0)))
    	                        .getMethod("IconCompatParcelizer", Context.class,
    	                                int.class, int.class, AsyncTask.class).invoke(null,
    	                                activity, R.string.loading_title_label,
    	                                R.string.loading_title_label, this);
    	            } catch (Throwable e) {
    	                Throwable cause = e.getCause();
    	                if (cause != null) {
    	                    throw cause;
    	                }
    	                throw e;
    	            }
    	            progressDialog = dialog;
    	            progressDialog.show();
    	            progressDialog.setCancelable(false);
    			}
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Dismisses the same dialog onPreExecute chose and clears loadTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.design1Enabled && activity.reflectedFlag) {
            	activity.loadingDialog.dismiss();
            } else {
	            if (progressDialog != null) {
	                progressDialog.dismiss();
	                progressDialog = null;
	            }
            }
            loadTask = null;
        }

        /**
         * Deletes one ID at a time and stops at the first response that is not a success; earlier
         * deletes stay done. For ids [7, 9, 12], if 9's response has result "error", that
         * JSONObject is returned, 7 is already deleted and 12 is never sent. Exceptions become
         * ApiException results instead of propagating, carrying the last response text when there
         * was one.
         */
        private Object deleteMessages(ArrayList<Long>... arrayLists) {
            this.ids = arrayLists[0];

            JSONObject resultJson = null;
            try {
                // Cancellation is checked only once, before the first request, so a cancel during
                // the loop does not stop it.
                if (isCancelled()) return false;
                
                for (long messageIdToDelete : ids) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The endpoints are read from the static setMenu field on every iteration, so
                    // a value replaced in the meantime is used by the next request.
                    ApiEndpoints ep = (ApiEndpoints) ((Class<?>) ClassDecoder.decode((complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1) + 5,
                            48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) Gravity.getAbsoluteGravity(0, 0))).getField("setMenu").get(null);
                    resultJson = ep.deleteMessage(activity, username, messageIdToDelete);
                    // A null response becomes an ApiException, which the catch below returns as
                    // the result.
                    if (resultJson == null) {
                        throw new ApiException("Null response returned", (String) null);
                    }
                    // A response without a string result field throws JSONException, which becomes
                    // an ApiException holding the response text.
                    if (!resultJson.getString("result").equals("success")) {
                        return resultJson;
                    }
                }
                return true;
            } catch (ApiException ape) {
                return ape;
            } catch (JSONException je) {
                return new ApiException(je.getMessage(), (resultJson != null) ? resultJson.toString() : null);
            } catch (Exception e) {
                return new ApiException(e.getMessage(), (resultJson != null) ? resultJson.toString() : null);
            }
        }

        /**
         * Dismisses the dialog only while the activity is not finishing, then branches on the
         * result type. Boolean true starts a fresh LoadMessagesTask and stores it as loadTask. An
         * ApiException shows its own message, and a null or JSONObject result shows a generic one;
         * each error branch clears loadTask.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                if (activity.design1Enabled && activity.reflectedFlag && !activity.isFinishing()) {
    				loadingDialog.dismiss();
    			} else {
    	            if (!activity.isFinishing()) {
    	                if (progressDialog != null) {
    	                    progressDialog.dismiss();
    	                    progressDialog = null;
    	                }
    	            }
    			}

                if (result == null) {
                    String errmsg = "An unknown error occurred while deleting messages. Please try again.";
                    boolean isConnectedNsMgr = true;
                    try {
                        int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                        long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class<?>) ClassDecoder.decode(classId,
                                (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 46,
                                (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, errmsg, isConnectedNsMgr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                } else if (result instanceof Boolean && (Boolean) result) {
                    // This reload is what refreshes the list after a delete; the adapter keeps the
                    // old items until the load completes.
                    loadTask = new LoadMessagesTask().execute(messageAdapter);
                } else if (result instanceof ApiException) {
                    // The ApiException's message is shown as is, for example "Null response
                    // returned" when the server gave nothing back.
                    String errmsg = ((ApiException) result).getMessage();
                    boolean isConnectedNsMgr = true;
                    try {
                        ((Class<?>) ClassDecoder.decode(5 - TextUtils.indexOf("", "", 0), Color.alpha(0) + 47,
                                (char) (-1 - TextUtils.indexOf("", '0'))))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, errmsg, isConnectedNsMgr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                } else if (result instanceof JSONObject) {
                    String errmsg = "An unknown error occurred while deleting messages. Please try again.";
                    boolean isConnectedNsMgr = true;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassDecoder.decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, errmsg, isConnectedNsMgr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Fetches messages in the background and fills the adapter on the main thread. The result is the item list, an
     * ApiException or a JSONException.
     */
    final class LoadMessagesTask extends AsyncTask<MessageAdapter, Void, Object> {
        /**
         * Enclosing activity, used for resources, views and the reflective calls.
         */
        private MessagesActivity activity = MessagesActivity.this;

        /**
         * Created at most once per task, and only when the shared dialog is not used and the
         * activity is not finishing.
         */
        private ProgressDialog progressDialog;
        
        /**
         * Adapter passed to execute; onPostExecute hands it the parsed messages.
         */
        private MessageAdapter adapter;

        @Override
        protected Object doInBackground(MessageAdapter... messageAdapters) {
            return fetchMessages(messageAdapters);
        }

        /**
         * Applies the same connectivity gate as deletion. Once connected, nothing is shown if the
         * activity is already finishing, and a ProgressDialog is built only if this task has none
         * yet.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Check current connectivity status
                boolean isConnectedNsMgr;
                try {
                    isConnectedNsMgr = (Boolean) ((Class<?>) ClassDecoder.decode((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                            TextUtils.getCapsMode("", 0, 0) + 47,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isConnectedNsMgr == false) {
                    boolean isConnectedZipcode = true;
                    String errmsg = activity.getResources().getString(R.string.not_connected);
                    try {
                        ((Class<?>) ClassDecoder.decode(ImageFormat.getBitsPerPixel(0) + 6,
                                47 - (android.os.Process.myTid() >> 22), (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, errmsg, isConnectedZipcode);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancels before fetching, and the return skips the dialog.
                    cancel(true);
                    return;
                }

                if (!activity.isFinishing()) {
                    if (activity.design1Enabled && activity.reflectedFlag) {
        				loadingDialog.show();
        			} else if (progressDialog == null) {
    	                ProgressDialog dialog;
    	                try {
    	                    dialog = (ProgressDialog) ((Class<?>) ClassDecoder.decode(5
    	                            - (ViewConfiguration.getJumpTapTimeout() >> 16),
    	                            (ViewConfiguration.getEdgeSlop() >> 16) + 47,
    	                            (char) (TextUtils.indexOf("", '0', 0) + 1)))
    	                            .getMethod("IconCompatParcelizer", Context.class,
    	                                    int.class, int.class, AsyncTask.class).invoke(null,
    	                                    activity, R.string.loading_title_label,
    	                                    R.string.loading_title_label, this);
    	                } catch (Throwable e) {
    	                    Throwable cause = e.getCause();
    	                    if (cause != null) {
    	                        throw cause;
    	                    }
    	                    throw e;
    	                }
    	                progressDialog = dialog;
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Dismisses the dialog onPreExecute chose and clears loadTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.design1Enabled && activity.reflectedFlag) {
            	activity.loadingDialog.dismiss();
            } else {
	            if (progressDialog != null) {
	                progressDialog.dismiss();
	                progressDialog = null;
	            }
            }
            loadTask = null;
        }

        /**
         * Returns the parsed MessageItem list in response order, or an empty list when cancelled
         * or when the response is null. It returns the caught ApiException or JSONException
         * instead of throwing. Any other Throwable is rethrown on the background thread.
         */
        private Object fetchMessages(MessageAdapter... messageAdapters) {
            try {
                this.adapter = messageAdapters[0];
                List<MessageItem> messageItems = new ArrayList<MessageItem>();

                try {
                    if (!isCancelled()) {
                        int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        float minVolume = AudioTrack.getMinVolume();
                        // The endpoints come from the static setMenu field, and the request is
                        // made for the activity's username.
                        JSONObject response = ((ApiEndpoints) ((Class<?>) ClassDecoder.decode(classId,
                                47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myTid() >> 22))).getField("setMenu").get(null))
                                .getMessages(activity, activity.username);
                        if (response != null) {
                            // A response without a messages array, or an item that fails to parse
                            // with JSONException, makes that exception the result and drops the
                            // partly built list.
                            JSONArray array = response.getJSONArray("messages");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                MessageItem messageItem = MessageParser.parse(item);
                                messageItems.add(messageItem);
                            }
                        }
                    }
                } catch (ApiException ape) {
                    return ape;
                } catch (JSONException je) {
                    return je;
                }

                return messageItems;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                if (activity.design1Enabled && activity.reflectedFlag && !activity.isFinishing()) {
    				loadingDialog.dismiss();
    			} else if (!activity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                // Error results show their message, clear loadTask and return before the list view
                // is touched.
                if (result instanceof ApiException) {
                    String errmsg = ((ApiException) result).getMessage();
                    boolean isConnectedNsMgr = true;
                    try {
                        ((Class<?>) ClassDecoder.decode(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                View.getDefaultSize(0, 0) + 47, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, errmsg, isConnectedNsMgr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                    return;
                } else if (result instanceof JSONException) {
                    String errmsg = ((JSONException) result).getMessage();
                    boolean isConnectedNsMgr = true;
                    try {
                        ((Class<?>) ClassDecoder.decode(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                                (char) View.MeasureSpec.getMode(0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, errmsg, isConnectedNsMgr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                    return;
                }

                ListView list = (ListView) activity.findViewById(R.id.messages_list);
                // A non-empty list attaches the message adapter and shows the delete button. An
                // empty list, or any other result, gets a one-row placeholder adapter with the
                // no-messages text and hides the delete button.
                if (result instanceof List) {
                    List<MessageItem> messages = (List<MessageItem>) result;
                    // The adapter receives the list before the size check, so it holds the latest
                    // result even when that is empty.
                    adapter.setMessages(messages);
                    if (messages != null && messages.size() > 0) {
                        list.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        activity.deleteSelectedButton.setVisibility(View.VISIBLE);
                    } else {
                        // show blank list w/ "no messages to display"
                        StringListAdapter noMessagesAdapter = new StringListAdapter(activity);
                        ArrayList<String> noMessages = new ArrayList<String>();
                        noMessages.add(activity.getString(R.string.no_messages_to_display));
                        activity.deleteSelectedButton.setVisibility(View.GONE);

                        if (noMessages.size() != 0) {
                        	noMessagesAdapter.items = noMessages;
                        }
                        list.setAdapter(noMessagesAdapter);
                        noMessagesAdapter.notifyDataSetChanged();
                    }
                } else {
                    // show blank list w/ "no messages to display"
                    StringListAdapter noMessagesAdapter = new StringListAdapter(activity);
                    ArrayList<String> noMessages = new ArrayList<String>();
                    noMessages.add(activity.getString(R.string.no_messages_to_display));
                    activity.deleteSelectedButton.setVisibility(View.GONE);

                    if (noMessages.size() != 0) {
                    	noMessagesAdapter.items = noMessages;
                    }
                    list.setAdapter(noMessagesAdapter);
                    noMessagesAdapter.notifyDataSetChanged();
                }
                // Reached for every result that is not an error; clearing loadTask marks loading
                // as finished.
                loadTask = null;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }
}
