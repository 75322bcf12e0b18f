/*
 * Runs a referral screen that shares a referral link by SMS, Facebook or Twitter, or sends it by
 * email to chosen recipients. onCreate runs the checks, inflates referral_main, and wires four
 * buttons; each first calls a reflectively resolved connectivity method and shows not_connected
 * when it returns false. The Facebook and Twitter buttons run ReferralLinkTask, whose result is
 * routed by shareVia: SMS intent, handlePendingAction and postStatusUpdate for Facebook, or
 * LoadingTask, startTwitterLogin and TwitterLoginTask, returning through request 100 in
 * onActivityResult. Email recipients come from the contact picker (request 1), are kept as the
 * "emails" string set in prefs, and are sent by ReferralTask.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AuthorizationFactory;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Referral screen that shares a referral link by SMS, Facebook, Twitter or email. Several
 * lifecycle methods run a SecurityEvent check first and throw TamperException on a mismatch,
 * before any of their own work runs. Static fields (sharedContext, requestToken, twitter,
 * twitterPrefs, prefs) are shared by every instance and by the inner tasks.
 */
public class ReferralActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Set to the newest instance in onCreate and read by the button listeners through
     * getSharedContext. The connectivity call receives this context, not the listener's own view
     * context.
     */
    private static Context sharedContext;
    /**
     * Written by TwitterLoginTask before the login activity starts. onActivityResult (request 100)
     * and the callback branch of onCreate read it to exchange the verifier for an access token.
     */
    private static RequestToken requestToken;
    /**
     * The "sample_twitter_pref" file. It holds oauth_token, oauth_token_secret,
     * is_twitter_loggedin and twitter_user_name, written by saveTwitterSession and read by
     * startTwitterLogin and TweetTask. onCreate assigns it only when both consumer values are
     * non-empty.
     */
    private static SharedPreferences twitterPrefs;
    /**
     * Built by startTwitterLogin with the consumer key and secret. TwitterLoginTask requests the
     * token from it, and the token exchange and verifyCredentials run on this same instance.
     */
    private static Twitter twitter;
    /**
     * The "mypref" file, assigned in onCreate. The "emails" key holds the chosen recipients as a
     * string set, and "Custom_msg" is removed after a successful referral on one branch of
     * ReferralTask.
     */
    static SharedPreferences prefs;
    /**
     * Updated modulo 128 inside getLocalizedString together with tintCounter.
     */
    private static int tintIndex;
    /**
     * Assigned by initXorKey from the static initializer. decodeString XORs every decoded byte
     * with it, so it must be set before the first decode.
     */
    private static byte xorKey;
    private static int tintCounter = 1;
    /**
     * Checked one by one in checkContactPermissions. Any that are not granted are requested
     * together under request code 10.
     */
    private static java.lang.String[] permissions;
    /**
     * Loaded from custom_refer_message_mail in onCreate and sent by ReferralTask as the message
     * argument of sendReferralEmails.
     */
    java.lang.String mailMessage;
    /**
     * Replaced by startTwitterLogin, TwitterLoginTask.onPreExecute and LoadingTask.onPreExecute.
     * Any later show or dismiss acts on whichever dialog was assigned last.
     */
    ProgressDialog progressDialog;
    /**
     * Filled by ReferralTask.fetchReferral from the session before the referral emails are sent.
     */
    java.lang.String apiKey;
    /**
     * Set from the "url" field of the referral link response. It is used as the Facebook share
     * URL, the SMS body suffix and the tweet suffix.
     */
    java.lang.String referralCode;
    EditText emailInput;
    /**
     * Result of the reflective IconCompatParcelizer call. Only when both this and isDesign1Enabled
     * are true do the tasks show and dismiss customDialog instead of their own ProgressDialogs.
     */
    boolean customDialogEnabled;
    Dialog customDialog;
    /**
     * Snapshot of the stored recipient set, copied by sendReferral before the set is cleared.
     * ReferralTask reads it in the background.
     */
    ArrayList<java.lang.String> emailList;
    boolean isDesign1Enabled;
    /**
     * Sheet created by showRecipientMenu. sendReferral dismisses it, so that menu must have been
     * shown first.
     */
    BottomSheetDialog recipientSheet;
    EditText shareText;
    private View loginLayout;
    private ProgressDialog loadingDialog;
    private AlertDialog.Builder dialogBuilder;
    private ShareDialog shareDialog;
    EditText tweetInput;
    ArrayList<EmailItem> recipients;
    ListView recipientList;
    private View shareLayout;
    private CallbackManager callbackManager;
    BottomSheetDialog addRecipientSheet;
    EmailListAdapter recipientAdapter;
    /**
     * Set from ShareDialog.canShow near the end of onCreate. It stays false when the consumer
     * values are empty, because that path returns before the assignment.
     */
    private boolean shareAllowed;
    private Button emailButton;
    private TextView userNameView;
    /**
     * Created by showTweetDialog. TweetTask cancels it only after a successful post.
     */
    private AlertDialog tweetDialog;
    private Button twitterLoginButton;
    private Button postTweetButton;
    private Button fbLoginButton;
    private Button chatButton;
    /**
     * Holds the data1 column of the last row of the email query. Only whether it is null matters:
     * non-null opens the contact picker, null shows no_contact_email. It is never reset to null,
     * so a value from an earlier query persists.
     */
    private java.lang.String contactEmail;
    private java.lang.String consumerKey = null;
    private java.lang.String consumerSecret = null;
    private java.lang.String callbackUrl = null;
    private java.lang.String verifierParam = null;
    /**
     * Overwritten with each email read from the picked contact in onActivityResult.
     */
    private java.lang.String lastEmail = "";
    /**
     * Accumulates picked emails in order and may hold duplicates. It is written to prefs as a
     * HashSet, so the stored set collapses them. clearReferralCode clears both together.
     */
    public List<java.lang.String> selectedEmails;
    /**
     * Defaults to NONE. It may be restored from the saved bundle in onCreate, and it is consumed
     * and reset by handlePendingAction.
     */
    private PendingAction pendingAction;
    /**
     * Registered with shareDialog in onCreate and passed to ShareApi.share in postStatusUpdate, so
     * both share paths report through the same handlers.
     */
    private FacebookCallback<Sharer.Result> shareCallback;

    static {
        // Runs once when the class loads, before any instance exists, so xorKey is set before any
        // decodeString call in onCreate.
        initXorKey();
        permissions = new java.lang.String[]{"android.permission.READ_CONTACTS"};
    }

    /**
     * The constructor runs before onCreate. It only fills fields and builds the callback object;
     * nothing here needs resources or a context.
     */
    public ReferralActivity() {
        new ArrayList<>();
        selectedEmails = new ArrayList<>();
        pendingAction = PendingAction.NONE;
        ReferralActivity activity = this;
        // Facebook share callback, created in the constructor so it can be registered in onCreate.
        // onCancel deliberately does nothing.
        shareCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public final void onSuccess(Sharer.Result result) {
                // A null post id skips both branches, so nothing is shown for that result.
                try {
                    if (result.getPostId() != null) {
                        try {
                            // getApplicationInfo throws NameNotFoundException when that package is
                            // absent. Both paths then report the same share_post text. A null
                            // post id does nothing at all.
                            activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                            java.lang.String string = activity.getResources().getString(R.string.share_post);
                            try {
                                // The resolved method is static, since invoke gets a null target.
                                // It takes the activity, the message and a boolean, in that order;
                                // the array is filled from the last index down but passed
                                // positionally.
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = false;
                                args[1] = string;
                                args[0] = activity;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int i = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                                // The three lookup arguments are computed from platform calls and
                                // select the class whose read method is called.
                                int i1 = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class) ClassRegistry.lookup(i, i1,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                // Method.invoke wraps any exception thrown by the target in
                                // InvocationTargetException. Rethrowing getCause surfaces the
                                // target's own exception, while reflection failures without a
                                // cause are rethrown unchanged.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // Reached only when the package lookup fails. The post id is tested
                            // again and the same share_post text is passed to read, through a
                            // separately computed lookup.
                            if (result.getPostId() != null) {
                                java.lang.String string = activity.getResources().getString(R.string.share_post);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = false;
                                    args[1] = string;
                                    args[0] = activity;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    ((java.lang.Class) ClassRegistry.lookup((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                                            46 - TextUtils.lastIndexOf("", '0', 0, 0), (char) Color.green(0)))
                                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                            .invoke(null, args);
                                    return;
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                            }
                            return;
                        }
                    }
                } catch (Throwable throwable) {
                    // sneakyThrow lets onSuccess, which cannot declare checked exceptions, rethrow
                    // any Throwable unchanged.
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public final void onError(FacebookException error) {
                try {
                    // The toString result is discarded. The message from getMessage, which can be
                    // null, is what reaches read with a false flag.
                    error.toString();
                    java.lang.String message = error.getMessage();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        ((java.lang.Class) ClassRegistry.lookup(Color.red(0) + 5, (byte) KeyEvent.getModifierMetaStateMask() + 48,
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public final void onCancel() {
            }

            // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as
            // is. The declared RuntimeException return type allows callers to write "throw
            // sneakyThrow(x)".
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Returns the string for a resource id, first running checkRequest with that id when an
     * application context exists. A value starting with "+!-" is replaced by decodeString of the
     * rest; any other value is returned as stored.
     */
    private java.lang.String getLocalizedString(int id) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        // With no base context the check is skipped entirely and the lookup still runs.
        if ((baseContext != null ? 1 : 0) != 0) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            int i1 = tintIndex + 45;
            tintCounter = i1 % 128;
            int i2 = i1 % 2;
            applicationContext = null;
        }
        // Integrity check
        if (applicationContext != null) {
            // Mismatched expected and actual values create a TamperReport and throw before the
            // resource is read.
            CheckResult checkResult = SecurityEvent.checkRequest(applicationContext, id, 0);
            int expected = checkResult.expected();
            int actual = checkResult.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new TamperException("-773100515");
            }
        }
        java.lang.String description = getResources().getString(id);
        // Resources starting with "+!-" hold an encoded value
        if ((description.startsWith("+!-") ? 92 : 48) != 48) {
            // substring(3) drops exactly the three-character marker. intern() makes equal decoded
            // values share one instance.
            description = decodeString(description.substring(3)).intern();
        }
        int i12 = tintCounter + 49;
        tintIndex = i12 % 128;
        if (i12 % 2 != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return description;
            } catch (Throwable e) {
                throw e;
            }
        }
        return description;
    }

    /**
     * The instance, integrity and file checks all run before super.onCreate, so a mismatch throws
     * before any setup. After that, the Facebook SDK must be initialized before callbackManager
     * and shareDialog are created, and the consumer values must be decoded before their emptiness
     * test near the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Passes this object's hashCode as the value to check.
                CheckResult checkResult = SecurityEvent.checkInstance(applicationContext, hashCode());
                int expected = checkResult.expected();
                int actual = checkResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, 128);
                    throw new TamperException("-1601420178");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                CheckResult checkResult = SecurityEvent.checkIntegrity(applicationContext1, -1601420178);
                int expected = checkResult.expected();
                int actual = checkResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, 512);
                    throw new TamperException("-1601420178");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            java.lang.String actualList = "";
            if (applicationContext2 != null) {
                // The current count of files in the app's private file list is the checked value.
                FileCheck fileCheck = SecurityEvent.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List list = new ArrayList<>();
                    java.lang.String expectedList;
                    if (fileCheck.expectedEntries() != null) {
                        Iterator<java.lang.String> iterator = fileCheck.expectedEntries().iterator();
                        expectedList = "";
                        while (iterator.hasNext()) {
                            // Joins entries with ", " only when another entry follows, so entries
                            // a, b, c become "a, b, c". The list below then gets "(a, b, c)".
                            expectedList = new StringBuilder().append(expectedList).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                expectedList = new StringBuilder().append(expectedList).append(", ").toString();
                            }
                        }
                    } else {
                        expectedList = "";
                    }
                    // Expected and actual entry lists are each wrapped in parentheses before the
                    // exception is thrown.
                    list.add(new StringBuilder("(").append(expectedList).append(")").toString());
                    if (fileCheck.actualEntries() != null) {
                        Iterator<java.lang.String> iterator = fileCheck.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualList = new StringBuilder().append(actualList).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                actualList = new StringBuilder().append(actualList).append(", ").toString();
                            }
                        }
                    }
                    list.add(new StringBuilder("(").append(actualList).append(")").toString());
                    throw new TamperException("-1601420178");
                }
            }

            // Only reached after all three checks pass.
            super.onCreate(savedInstanceState);
            FacebookSdk.sdkInitialize(getApplicationContext());
            callbackManager = CallbackManager.Factory.create();
            // Both values are decoded at run time. They must be non-empty for the Twitter setup
            // branch below to run.
            consumerKey = decodeString("+PWuocHn+dHF2MDe4dLY2eHU1cD5r6HexA==").intern();
            consumerSecret = decodeString("pfTMk/gp4s4f5gnrpiU48Dut4u7C91Tr5Jdm4eTX59nq3nPK3uSt5YYo9sVxfXwbndM=")
                    .intern();
            // callbackUrl is the prefix matched against the incoming intent data and passed to
            // getOAuthRequestToken. verifierParam names the query parameter and intent extra that
            // carry the OAuth verifier.
            callbackUrl = getString(R.string.twitter_callback);
            verifierParam = getString(R.string.twitter_oauth_verifier);

            if (savedInstanceState != null) {
                try {
                    // Enum valueOf throws on a null or unknown name. The empty catch then keeps
                    // the constructor's NONE.
                    pendingAction = PendingAction.
                            valueOf(savedInstanceState.getString("com.facebook.samples.hellofacebookdemo:PendingAction"));
                } catch (Exception e) {
                }
            }
            // Restores the ApiService saved by onSaveInstanceState into the static field setMenu
            // of the resolved class. The referral tasks later read that same field.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.SERVICE_KEY)) {
                ApiService apiService = (ApiService) savedInstanceState.getSerializable(ApiConstants.SERVICE_KEY);
                int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassRegistry.lookup(i, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getField("setMenu")
                        .set(null, apiService);
            }

            shareDialog = new ShareDialog(this);
            // Registering through callbackManager means share results reach shareCallback only
            // because onActivityResult forwards every result to callbackManager.
            shareDialog.registerCallback(callbackManager, shareCallback);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            // permitAll lifts the thread policy, so StrictMode does not reject the network calls
            // made on the main thread: the token exchange and verifyCredentials here and in
            // onActivityResult.
            StrictMode.setThreadPolicy(policy);

            LayoutInflater inflater = (LayoutInflater)

                    getSystemService(LAYOUT_INFLATER_SERVICE);

            View child = inflater.inflate(R.layout.referral_main,

                    null, false);

            // The inflated layout has no parent root and is placed first, at index 0, in
            // contentContainer.
            contentContainer.addView(child, 0);
            Intent intentData = getIntent();
            // A "title" extra overrides the default refer_friend_title_design1 title.
            if (intentData.getStringExtra("title") != null) {
                titleView.setText(intentData.getStringExtra("title"));
            } else
                titleView.setText(getResources().getString(R.string.refer_friend_title_design1));
            // Must be assigned before any button can be clicked, because the listeners read it
            // through getSharedContext.
            sharedContext = this;
            boolean dialogEnabled;
            try {
                java.lang.Object[] args = {this};
                // The returned Boolean is unboxed, so a null return would throw here.
                dialogEnabled = (Boolean) ((java.lang.Class) ClassRegistry.lookup(Drawable.resolveOpacity(0, 0) + 5,
                        47 - KeyEvent.normalizeMetaState(0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customDialogEnabled = dialogEnabled;
            // Read from resources. Only this flag together with customDialogEnabled switches the
            // tasks to customDialog.
            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                // customDialog comes from the reflective MediaSessionCompat$ResultReceiverWrapper
                // method and is shared by every task when both flags are set.
                dialog = (Dialog) ((java.lang.Class) ClassRegistry.lookup(Color.blue(0) + 5,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (char) View.getDefaultSize(0, 0)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customDialog = dialog;

            loginLayout = (RelativeLayout) findViewById(R.id.login_layout);
            shareLayout = (LinearLayout) findViewById(R.id.share_layout);
            shareText = (EditText) findViewById(R.id.share_text);
            userNameView = (TextView) findViewById(R.id.user_name);

            // prefs is static and first assigned here. sendReferral, ReferralTask and the
            // listeners depend on onCreate having run.
            prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);

            fbLoginButton = (Button) findViewById(R.id.btn_fblogin);
            chatButton = (Button) findViewById(R.id.btn_chat);
            emailButton = (Button) findViewById(R.id.btn_email);
            twitterLoginButton = (Button) findViewById(R.id.btn_twitlogin);
            mailMessage = getResources().getString(R.string.custom_refer_message_mail);
            new Dialog(this);
            ReferralActivity activity = this;
            // Chat: after the connectivity check, calls the three-argument write with "pressed"
            // and TRUE, then starts the contact permission flow.
            chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        Context context = ReferralActivity.getSharedContext();
                        boolean connected;
                        try {
                            java.lang.Object[] args = {context};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            connected = (Boolean) ((java.lang.Class) ClassRegistry.lookup((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause1 = e1.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e1;
                        }
                        // When not connected, read is called with not_connected and a true flag,
                        // and the handler returns before any write.
                        if (!connected) {
                            java.lang.String message = activity.getResources().getString(R.string.not_connected);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                int i2 = android.os.Process.getGidForName("") + 6;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) ClassRegistry.lookup(i2,
                                        48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e1) {
                                Throwable cause1 = e1.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e1;
                            }
                        }
                        Context appContext = activity.getApplicationContext();
                        Boolean pressed = Boolean.TRUE;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = pressed;
                            args[1] = "pressed";
                            args[0] = appContext;
                            int i2 = 4 - ImageFormat.getBitsPerPixel(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassRegistry.lookup(i2,
                                    48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (android.os.Process.myTid() >> 22)))
                                    .getMethod("write", Context.class, java.lang.String.class, Boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause1 = e1.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e1;
                        }
                        // The boolean result is ignored. If READ_CONTACTS is missing it is
                        // requested and the flow continues in onRequestPermissionsResult.
                        ReferralActivity.checkPermissionFor(activity, activity);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Email: a stored "emails" set opens the six-item recipient menu; otherwise the
            // two-item add-recipient menu opens.
            emailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        Context context = ReferralActivity.getSharedContext();
                        boolean connected;
                        try {
                            java.lang.Object[] args = {context};
                            int i2 = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int i3 = TextUtils.indexOf("", '0') + 48;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            connected = (Boolean) ((java.lang.Class) ClassRegistry.lookup(i2, i3,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause1 = e1.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e1;
                        }
                        if (!connected) {
                            java.lang.String message = activity.getResources().getString(R.string.not_connected);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                ((java.lang.Class) ClassRegistry.lookup((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                        47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e1) {
                                Throwable cause1 = e1.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e1;
                            }
                        }
                        if (ReferralActivity.prefs.contains("emails")) {
                            activity.showRecipientMenu();
                            return;
                        }
                        ReferralActivity.openAddRecipients(activity);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            // Twitter: fetches the referral link first. ReferralLinkTask then calls shareVia with
            // "twitter", which starts LoadingTask.
            twitterLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        Context context = ReferralActivity.getSharedContext();
                        boolean connected;
                        try {
                            java.lang.Object[] args = {context};
                            connected = (Boolean) ((java.lang.Class) ClassRegistry.lookup(5 - (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause1 = e1.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e1;
                        }
                        if (!connected) {
                            java.lang.String message = activity.getResources().getString(R.string.not_connected);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                ((java.lang.Class) ClassRegistry.lookup(5 - Color.green(0), TextUtils.indexOf("", '0') + 48,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e1) {
                                Throwable cause1 = e1.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e1;
                            }
                        }
                        activity.new ReferralLinkTask("twitter").execute(new Void[0]);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Facebook: the same link fetch with channel "fb", ending in shareVia's Facebook
            // branch.
            fbLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        Context context = ReferralActivity.getSharedContext();
                        boolean connected;
                        try {
                            java.lang.Object[] args = {context};
                            connected = (Boolean) ((java.lang.Class) ClassRegistry.lookup(4
                                    - android.os.Process.getGidForName(""),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                                    (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause1 = e1.getCause();
                            if (cause1 != null) {
                                throw cause1;
                            }
                            throw e1;
                        }
                        if (!connected) {
                            java.lang.String message = activity.getResources().getString(R.string.not_connected);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                ((java.lang.Class) ClassRegistry.lookup(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                        View.resolveSize(0, 0) + 47,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e1) {
                                Throwable cause1 = e1.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e1;
                            }
                        }
                        activity.new ReferralLinkTask("fb").execute(new Void[0]);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Both buttons route to this class's onClick, which has an empty body.
            findViewById(R.id.btn_login).setOnClickListener(this);
            findViewById(R.id.btn_share).setOnClickListener(this);

            // Both consumer values must be non-empty. Otherwise the setup below is skipped and
            // read shows the not-configured message, leaving shareAllowed false.
            if (!TextUtils.isEmpty(consumerKey) && !TextUtils.isEmpty(consumerSecret)) {
                // The assignment inside the condition also sets the static twitterPrefs used later
                // by startTwitterLogin and TweetTask.
                if ((twitterPrefs = getSharedPreferences("sample_twitter_pref", Context.MODE_PRIVATE))
                        .getBoolean("is_twitter_loggedin", false)) {
                    // Hide login button
                    loginLayout.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);

                    twitterPrefs.getString("twitter_user_name", "");
                    userNameView.setVisibility(View.GONE);
                } else {

                    // Both layouts are hidden in the logged-out case too; they become visible only
                    // after a successful callback exchange below.
                    loginLayout.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);

                    // Check if user just authorized us or user has logged in
                    Uri uri = getIntent().getData();
                    // Only intent data whose string form starts with callbackUrl counts as an
                    // OAuth callback. The verifier is read from the query parameter named by
                    // verifierParam.
                    if (uri != null && uri.toString().startsWith(callbackUrl)) {
                        java.lang.String verifier = uri.getQueryParameter(verifierParam);

                        try {
                            // Uses the static requestToken and twitter set during
                            // startTwitterLogin. Any failure here is swallowed and leaves both
                            // layouts hidden.
                            saveTwitterSession(twitter
                                    .getOAuthAccessToken(requestToken, verifier));

                            loginLayout.setVisibility(View.GONE);
                            shareLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                }
                // Reached on both the logged-in and logged-out paths.
                shareAllowed = ShareDialog.canShow(ShareLinkContent.class);

                // selectedEmails is set in the constructor, so this clears any stored "emails" set
                // whenever this branch of onCreate runs.
                if (selectedEmails != null && prefs.contains("emails")) {
                    clearReferralCode();
                }
                return;
            }
            // Reached only when a consumer value is empty; read shows a fixed message with a false
            // flag.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = false;
                args[1] = "Twitter key and secret not configured";
                args[0] = this;
                ((java.lang.Class) ClassRegistry.lookup(ExpandableListView.getPackedPositionType(0L) + 5,
                        47 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Rethrows any checked Throwable from the reflective calls without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs the manifest check, then consumes pendingAction. Only POST_STATUS_UPDATE triggers work;
     * NONE and POST_PHOTO fall to the default case.
     */
    private void handlePendingAction() {
        Context baseContext = getBaseContext();
        Context appContext;
        if (baseContext != null) {
            appContext = baseContext.getApplicationContext();
        } else {
            appContext = null;
        }
        if (appContext != null) {
            // A mismatch adds the check's details to a list and throws before pendingAction is
            // touched.
            ManifestCheck manifestCheck = SecurityEvent.checkManifest(new ManifestVerifier(appContext), 0);
            int expected = manifestCheck.expected();
            if (manifestCheck.actual() != expected) {
                new ArrayList<>().add(manifestCheck.details());
                throw new TamperException("1943453902");
            }
        }
        PendingAction previouslyPendingAction = pendingAction;
        // These actions may re-set pendingAction if they are still pending, but we assume they
        // will succeed.
        pendingAction = PendingAction.NONE;

        switch (previouslyPendingAction) {
            case POST_STATUS_UPDATE:
                postStatusUpdate();
                break;
            default:
                break;
        }
    }

    /**
     * When sharing is not allowed, the post goes through ShareApi only if the current
     * token holds publish_actions. Otherwise POST_STATUS_UPDATE is left pending. Separately, when
     * the share dialog can show, the referral link is shared through it.
     */
    private void postStatusUpdate() {
        try {
            Profile profile = Profile.getCurrentProfile();
            ShareContent.Builder builder = new ShareLinkContent.Builder();
            // This fixed link is shared only through ShareApi.share in the branch below; the
            // dialog path builds its own content from referralCode.
            builder.setContentUrl(Uri.parse("http://developers.facebook.com/docs/android"));
            ShareLinkContent.Builder linkBuilder = (ShareLinkContent.Builder) builder;
            ShareLinkContent shareLinkContent = linkBuilder.build();
            if (!shareAllowed) {
                if (profile != null) {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    // The permissions set of the current access token must contain
                    // "publish_actions" for the direct share.
                    if ((accessToken != null && accessToken.getPermissions().contains("publish_actions") ? 1 : 0) != 0) {
                        ShareApi.share(shareLinkContent, shareCallback);
                    } else {
                        pendingAction = PendingAction.POST_STATUS_UPDATE;
                    }
                } else {
                    pendingAction = PendingAction.POST_STATUS_UPDATE;
                }
            }

            // Checked independently of shareAllowed. When the dialog can show, it runs even after
            // the ShareApi branch above.
            if (ShareDialog.canShow(ShareLinkContent.class)) {

                java.lang.String referralCode1 = referralCode;
                // A null or empty referralCode passes the not-configured message to read instead
                // of opening the dialog.
                if (referralCode1 != null && !referralCode1.isEmpty()) {
                    // Replace spaces with hyphens in the link
                    java.lang.String referralCode0 = referralCode1.replaceAll(" ", "-");

                    getResources().getString(R.string.app_name);
                    ShareContent.Builder linkContentBuilder = new ShareLinkContent.Builder();
                    linkContentBuilder.setContentUrl(Uri.parse(referralCode0));
                    ShareLinkContent.Builder linkBuilder1 = (ShareLinkContent.Builder) linkContentBuilder;
                    ShareLinkContent shareLinkContent1 = linkBuilder1.build();
                    // Opening the dialog returns at once; its result comes back through
                    // onActivityResult to callbackManager and shareCallback.
                    shareDialog.show(shareLinkContent1);
                    return;
                }
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = false;
                    args[1] = "Could not obtain the referral code. Referral are not configured";
                    args[0] = this;
                    ((java.lang.Class) ClassRegistry.lookup((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                            46 - ExpandableListView.getPackedPositionChild(0L), (char) Color.blue(0)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void showTweetDialog() {

        // Builds a non-cancelable dialog from tweet_dialog, themed with the device default theme.
        LayoutInflater inflater = LayoutInflater.from(ReferralActivity.this);
        View myView = inflater.inflate(R.layout.tweet_dialog, null);

        dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(ReferralActivity.this, android.R.style.Theme_DeviceDefault));
        dialogBuilder.setView(myView);

        dialogBuilder.setCancelable(false);
        tweetDialog = dialogBuilder.create();
        tweetInput = (EditText) myView.findViewById(R.id.share_text);

        // When the tweet field has no focus, the keyboard is hidden from whichever view currently
        // has focus.
        if (!tweetInput.isFocused()) {
            View view = ReferralActivity.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) ReferralActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        java.lang.String twitterLink = getResources().getString(R.string.custom_refer_message_tweet);
        // The prefilled text is the tweet message, a comma, a newline and then referralCode. For
        // example, message "Join" and code "X" give "Join, \nX".
        tweetInput.setText(twitterLink + ", \n" + referralCode);

        postTweetButton = (Button) myView.findViewById(R.id.post_tweet);
        postTweetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                java.lang.String content = tweetInput.getText().toString();
                // Text that is empty after trimming starts no TweetTask, and the dialog stays
                // open.
                if (content.trim().length() > 0) {
                    new TweetTask().execute(new java.lang.String[]{content});
                }
            }
        });
        tweetDialog.show();
        Button closeBtn = (Button) myView.findViewById(R.id.tweet_diolog_button1);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button only cancels the dialog; no state is reset.
                tweetDialog.cancel();
            }
        });
    }

    /**
     * The user name is fetched before any edit. A TwitterException from verifyCredentials
     * therefore leaves all four keys untouched. commit() writes synchronously, so the logged-in
     * flag is visible to the next read.
     */
    private static void saveTwitterSession(twitter4j.auth.AccessToken accessToken) {
        // The runtime check must pass before any preference is written.
        RuntimeCheck runtimeCheck = SecurityEvent.checkRuntime(0);
        int expected = runtimeCheck.expected();
        if (runtimeCheck.actual() != expected) {
            new ArrayList<>().add(runtimeCheck.details());
            throw new TamperException("-2074673194");
        }
        try {
            if (false) {
                throw (TwitterException) null;
            }
            // Runs on the same static twitter that just performed the token exchange, and makes a
            // network call from whatever thread the caller is on.
            java.lang.String userName = twitter.verifyCredentials().getName();
            SharedPreferences.Editor editor = twitterPrefs.edit();
            editor.putString("oauth_token", accessToken.getToken());
            editor.putString("oauth_token_secret", accessToken.getTokenSecret());
            editor.putBoolean("is_twitter_loggedin", true);
            editor.putString("twitter_user_name", userName);

            // commit() makes the new login state visible to the next read of is_twitter_loggedin
            // in startTwitterLogin.
            editor.commit();
        } catch (TwitterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request 100 is the Twitter login started by TwitterLoginTask. Request 1 with -1 (RESULT_OK)
     * is the contact pick started from checkContactPermissions. Every result, handled here or not,
     * is still forwarded to super and to callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // The request code is the value checked here, so each result is checked before it is
        // handled.
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult checkResult = SecurityEvent.checkRequest(applicationContext, requestCode, 0);
            int expected = checkResult.expected();
            int actual = checkResult.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new TamperException("-1713865293");
            }
        }
        Context baseContext1 = getBaseContext();
        Context applicationContext1;
        if (baseContext1 != null) {
            applicationContext1 = baseContext1.getApplicationContext();
        } else {
            applicationContext1 = null;
        }
        if (applicationContext1 != null) {
            // The file check also receives requestCode. A mismatch builds the same "(…)" entry
            // strings as onCreate and throws.
            FileCheck fileCheck = SecurityEvent.checkFiles(applicationContext1, requestCode);
            int expected = fileCheck.expected();
            if (fileCheck.actual() != expected) {
                List list = new ArrayList<>();
                List<java.lang.String> expectedEntries = fileCheck.expectedEntries();
                java.lang.String actualList = "";
                java.lang.String expectedList;
                if (expectedEntries != null) {
                    Iterator<java.lang.String> iterator = fileCheck.expectedEntries().iterator();
                    expectedList = "";
                    while (iterator.hasNext()) {
                        expectedList = new StringBuilder().append(expectedList).append(iterator.next()).toString();
                        if (iterator.hasNext()) {
                            expectedList = new StringBuilder().append(expectedList).append(", ").toString();
                        }
                    }
                } else {
                    expectedList = "";
                }
                list.add(new StringBuilder("(").append(expectedList).append(")").toString());
                if (fileCheck.actualEntries() != null) {
                    Iterator<java.lang.String> iterator = fileCheck.actualEntries().iterator();
                    while (iterator.hasNext()) {
                        actualList = new StringBuilder().append(actualList).append(iterator.next()).toString();
                        if (iterator.hasNext()) {
                            actualList = new StringBuilder().append(actualList).append(", ").toString();
                        }
                    }
                }
                list.add(new StringBuilder("(").append(actualList).append(")").toString());
                throw new TamperException("-1713865293");
            }
        }
        // A null intent skips both handled cases, but the result is still forwarded to super and
        // callbackManager at the end.
        if (intent != null) {
            if (requestCode == 100) {
                // The verifier arrives as an extra named by verifierParam. The exchange then uses
                // the static requestToken from TwitterLoginTask.
                java.lang.String oauthVerifier = intent.getExtras().getString(
                        verifierParam);
                try {
                    saveTwitterSession(twitter
                            .getOAuthAccessToken(requestToken, oauthVerifier));
                    // Runs only when the exchange and save did not throw a TwitterException.
                    showTweetDialog();
                } catch (TwitterException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1 && responseCode == -1) {
                Uri result =
                        intent.getData();
                // The first query only tests that the picked URI has a row. A second cursor over
                // the same URI then visits every row from the start.
                if (getContentResolver().query(result, null, null,
                        null, null).moveToFirst()) {
                    // get the URI that points to the selected contact
                    Uri contactData = intent.getData();
                    // query the Email content provider
                    Cursor emails = getContentResolver().
                            query(contactData,
                                    null, null, null, null);
                    // loop round the results
                    while (emails.moveToNext()) {

                        // get the email address
                        java.lang.String email = lastEmail = emails.
                                getString(emails.
                                        getColumnIndex("data1"));
                        // Each row's data1 value is appended. The whole list, not just the new
                        // entry, is then written as the "emails" set.
                        selectedEmails.add(email);

                        SharedPreferences.Editor editor = prefs.edit();
                        Set<java.lang.String> set = new HashSet<java.lang.String>();
                        set.addAll(selectedEmails);
                        editor.putStringSet("emails", set);

                        // commit() writes synchronously. After a successful commit,
                        // contains("emails") is true and showRecipientMenu runs once for each row.
                        editor.commit();
                        if (prefs.contains("emails")) {

                            showRecipientMenu();
                        } else
                            showAddRecipientMenu();

                        prefs.getStringSet("emails", null);
                    }
                }
            }
        }
        // Every result reaches callbackManager, which is how Facebook share results get to
        // shareCallback.
        super.onActivityResult(requestCode, responseCode, intent);
        callbackManager.onActivityResult(requestCode, responseCode, intent);
    }

    /**
     * The manifest check runs before super.onStop, so a mismatch throws before the stop completes.
     */
    @Override
    public void onStop() {
        Context baseContext = getBaseContext();
        Context context;
        if (baseContext != null) {
            context = baseContext.getApplicationContext();
        } else {
            context = null;
        }
        if (context != null) {
            ManifestCheck manifestCheck = SecurityEvent.checkManifest(new ManifestVerifier(context), 0);
            int expected = manifestCheck.expected();
            if (manifestCheck.actual() != expected) {
                new ArrayList<>().add(manifestCheck.details());
                throw new TamperException("-2016380664");
            }
        }

        super.onStop();
    }

    /**
     * Resets the base class's selectedIndex to -1 before the default back handling, then calls
     * finish explicitly.
     */
    @Override
    public void onBackPressed() {
        selectedIndex = -1;
        super.onBackPressed();
        finish();
    }

    /**
     * Copies the value of the static field setMenu into the bundle under SERVICE_KEY, and onCreate
     * reads it back. The value must be Serializable, or the cast throws.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            savedInstanceState.putSerializable(ApiConstants.SERVICE_KEY,
                    (Serializable) ((java.lang.Class) ClassRegistry.lookup(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    47 - Color.argb(0, 0, 0, 0), (char) (-1 - MotionEvent.axisFromString("")))).getField("setMenu")
                    .get(null));
            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clicks on btn_login and btn_share arrive here and do nothing.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Removes the stored "emails" set and empties selectedEmails, so later email clicks show the
     * add-recipient menu.
     */
    final void clearReferralCode() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("emails");
        editor.commit();
        selectedEmails.clear();
    }

    /**
     * Returns false after requesting any permission that is not granted, with code 10. For each
     * granted permission it immediately continues the chat flow inside the loop, before the method
     * returns true.
     */
    private boolean checkContactPermissions(Activity activity) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                CheckResult checkResult = SecurityEvent.checkIntegrity(applicationContext, 1882595452);
                int expected = checkResult.expected();
                int actual = checkResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, 512);
                    throw new TamperException("1882595452");
                }
            }
            List list = new ArrayList<>();
            for (java.lang.String permission : permissions) {
                // A result of 0 means PERMISSION_GRANTED; any other value puts the permission in
                // the request list.
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    list.add(permission);
                } else {
                    Context appContext = getApplicationContext();
                    boolean pressed;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "pressed";
                        args[0] = appContext;
                        // The two-argument write returns the Boolean used as the branch flag. True
                        // fetches a link for SMS; false looks for a contact email.
                        pressed = (Boolean) ((java.lang.Class) ClassRegistry.lookup(5 - KeyEvent.keyCodeFromString(""),
                                KeyEvent.normalizeMetaState(0) + 47, (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                .getMethod("write", Context.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (pressed) {
                        new ReferralLinkTask("sms").execute(new Void[0]);
                    } else {
                        // The loop keeps only the last row's data1. An empty cursor leaves
                        // contactEmail as it was before.
                        Cursor cursor = getContentResolver()
                                .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id", null,
                                null);
                        while (cursor.moveToNext()) {
                            contactEmail = cursor.getString(cursor.getColumnIndex("data1"));
                        }
                        if (contactEmail != null) {
                            try {
                                // Request code 1 matches the contact-pick branch of
                                // onActivityResult, which also needs RESULT_OK.
                                startActivityForResult(new Intent("android.intent.action.PICK",
                                        ContactsContract.CommonDataKinds.Email.CONTENT_URI), 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            java.lang.String message = getResources().getString(R.string.no_contact_email);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = this;
                                int i = KeyEvent.normalizeMetaState(0) + 5;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((java.lang.Class) ClassRegistry.lookup(i,
                                        48
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            }
            // Requesting permissions shows the system prompt asynchronously; the answer comes back
            // through onRequestPermissionsResult with code 10.
            if (!list.isEmpty()) {
                PermissionRequester.requestPermissions(activity,
                        (java.lang.String[]) list.toArray(new java.lang.String[list.size()]), 10);
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles only request code 10 and looks only at the first grant result. A grant repeats the
     * granted branch of checkContactPermissions; a denial or empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, java.lang.String[] requestedPermissions, int[] grantResults) {
        try {
            // super is called first for every request code, including the ones ignored here.
            super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
            if (requestCode != 10) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Context appContext = getApplicationContext();
                boolean pressed;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "pressed";
                    args[0] = appContext;
                    pressed = (Boolean) ((java.lang.Class) ClassRegistry.lookup(4 - TextUtils.indexOf("", '0', 0),
                            View.resolveSizeAndState(0, 0, 0) + 47, (char) (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("write", Context.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (pressed) {
                    new ReferralLinkTask("sms").execute(new Void[0]);
                    return;
                }
                // As in checkContactPermissions, only whether a contact email row was found
                // decides between the picker and the no_contact_email message.
                Cursor cursor = getContentResolver()
                        .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id", null, null);
                while (cursor.moveToNext()) {
                    contactEmail = cursor.getString(cursor.getColumnIndex("data1"));
                }
                if (contactEmail != null) {
                    try {
                        startActivityForResult(new Intent("android.intent.action.PICK",
                                ContactsContract.CommonDataKinds.Email.CONTENT_URI), 1);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                java.lang.String message = getResources().getString(R.string.no_contact_email);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    int i1 = TextUtils.getOffsetBefore("", 0) + 5;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassRegistry.lookup(i1, 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * When not logged in, builds the OAuth client into the static twitter and starts
     * TwitterLoginTask. When logged in, goes straight to the tweet dialog. In the logged-out path,
     * the progress UI is shown and dismissed within this same call.
     */
    static void startTwitterLogin(ReferralActivity owner) {
        // Throws before touching preferences or dialogs when the runtime check fails.
        RuntimeCheck runtimeCheck = SecurityEvent.checkRuntime(0);
        int expected = runtimeCheck.expected();
        if (runtimeCheck.actual() != expected) {
            new ArrayList<>().add(runtimeCheck.details());
            throw new TamperException("553044102");
        }
        // Reads the static twitterPrefs, which onCreate assigns only when both consumer values are
        // non-empty.
        if (!twitterPrefs.getBoolean("is_twitter_loggedin", false)) {
            if (owner.isDesign1Enabled && owner.customDialogEnabled) {
                owner.customDialog.show();
            } else {
                (owner.progressDialog = new ProgressDialog(owner)).setMessage("Loading.......");
                owner.progressDialog.show();
            }
            // Each null check on config guards against use after build(), as its message states; a
            // freshly created builder passes it.
            ConfigurationBuilder builder = new ConfigurationBuilder();
            java.lang.String consumerKey = owner.consumerKey;
            if (builder.config == null) {
                throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
            }
            builder.config.consumerKey = consumerKey;
            java.lang.String consumerSecret = owner.consumerSecret;
            if (builder.config == null) {
                throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
            }
            builder.config.consumerSecret = consumerSecret;
            Configuration configuration = builder.build();
            TwitterFactory twitterFactory = new TwitterFactory(configuration);
            // twitter is static and is read later by TwitterLoginTask, saveTwitterSession
            // and onCreate's callback handling.
            twitter = twitterFactory.getInstance(AuthorizationFactory.getInstance(twitterFactory.configuration));
            // The progress UI is dismissed here, before TwitterLoginTask even starts. That task's
            // own onPreExecute then shows a new dialog.
            if (owner.isDesign1Enabled && owner.customDialogEnabled) {
                owner.customDialog.dismiss();
            } else {
                owner.progressDialog.dismiss();
            }
            // The one-element String array is passed but not read by doInBackground.
            owner.new TwitterLoginTask().execute(new java.lang.String[]{""});
            return;
        }
        // Already logged in: both layouts stay hidden and the tweet dialog opens directly.
        owner.loginLayout.setVisibility(View.GONE);
        owner.shareLayout.setVisibility(View.GONE);
        owner.showTweetDialog();
    }

    /**
     * Branches match channel by identity with ==. The literals "sms", "fb" and "twitter" given to
     * ReferralLinkTask are interned, so they match; an equal string built at run time would match
     * no branch.
     */
    static void shareVia(ReferralActivity owner, java.lang.String channel) {
        try {
            if (channel == "sms") {
                try {
                    // Opens an "sms:" VIEW intent with sms_body set to the chat message, a newline
                    // and referralCode. For example, "Join" and "X" give "Join\nX". Marked
                    // messages are decoded first.
                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                    sendIntent.setData(Uri.parse("sms:"));
                    StringBuilder builder = new StringBuilder();
                    java.lang.String text = owner.getResources()
                            .getString(R.string.custom_refer_message_chat);
                    sendIntent.putExtra("sms_body",
                            builder.append(text.startsWith("+!-")
                            ? owner.decodeString(text.substring(3)).intern() : text).append("\n")
                            .append(owner.referralCode).toString());
                    owner.startActivity(sendIntent);
                    return;
                } catch (Exception ex) {
                    // If starting the SMS intent throws, for example because no app handles it,
                    // messanger_no_default_apps (decoded if marked) is shown through read.
                    java.lang.String text = owner.getResources()
                            .getString(R.string.messanger_no_default_apps);
                    java.lang.String outputMessage = text.startsWith("+!-")
                            ? owner.decodeString(text.substring(3)).intern() : text;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = outputMessage;
                        args[0] = owner;
                        int i = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassRegistry.lookup(i,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                                (char) View.combineMeasuredStates(0, 0)))
                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
            }
            if (channel == "fb") {
                // Two runtime checks must both pass before the Facebook path runs.
                RuntimeCheck runtimeCheck = SecurityEvent.checkRuntime(0);
                int expected = runtimeCheck.expected();
                if (runtimeCheck.actual() != expected) {
                    new ArrayList<>().add(runtimeCheck.details());
                    throw new TamperException("1373497820");
                }
                RuntimeCheck runtimeCheck1 = SecurityEvent.checkRuntime(0);
                int expected1 = runtimeCheck1.expected();
                if (runtimeCheck1.actual() != expected1) {
                    new ArrayList<>().add(runtimeCheck1.details());
                    throw new TamperException("126101917");
                }
                PendingAction postStatusUpdate = PendingAction.POST_STATUS_UPDATE;
                boolean allowed = owner.shareAllowed;
                // With a current access token, POST_STATUS_UPDATE runs at once. Without one it
                // runs only when shareAllowed; otherwise this branch does nothing.
                if (AccessToken.getCurrentAccessToken() != null) {
                    owner.pendingAction = postStatusUpdate;
                    owner.handlePendingAction();
                    return;
                }
                if (allowed) {
                    owner.pendingAction = postStatusUpdate;
                    owner.handlePendingAction();
                }
                return;
            }
            // Twitter starts LoadingTask, whose onPreExecute calls startTwitterLogin.
            if (channel == "twitter") {
                owner.new LoadingTask().execute(new java.lang.String[0]);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Requires a stored "emails" set, since the copy is built from it. The copy into emailList
     * must come before clearReferralCode removes the set, because ReferralTask reads emailList
     * later.
     */
    static void sendReferral(ReferralActivity owner) {
        Set stringSet = prefs.getStringSet("emails", null);
        owner.emailList = new ArrayList<>(stringSet);
        if (prefs.contains("emails")) {
            owner.clearReferralCode();
        }
        // Dismisses the sheet created by showRecipientMenu, which must have been shown before this
        // is called.
        owner.recipientSheet.dismiss();
        owner.new ReferralTask().execute(new Void[0]);
    }

    static void hideKeyboard(ReferralActivity owner) {
        View currentFocus = owner.getCurrentFocus();
        // With no focused view the keyboard is left as it is.
        if (currentFocus != null) {
            ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    static boolean isValidEmail(java.lang.String email) {
        return Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                .matcher(email).matches();
    }

    // Decodes a Base64 string whose bytes are reversed and XOR-masked
    private java.lang.String decodeString(java.lang.String escaped) {
        // Flag 0 is Base64.DEFAULT. Output byte i is input byte n-1-i XOR xorKey, so decoded bytes
        // b0, b1, b2 become b2^k, b1^k, b0^k before UTF-8 decoding.
        byte[] decodeValue = Base64.decode(escaped, 0);
        byte[] retVal = new byte[decodeValue.length];
        for (int i = 0; i < decodeValue.length; i++) {
            retVal[i] = (byte) (decodeValue[decodeValue.length - i - 1] ^ xorKey);
        }
        return new java.lang.String(retVal, StandardCharsets.UTF_8);
    }

    /**
     * Called from the static initializer. Both this class's decodeString and the copy in
     * ReferralTask depend on the same value.
     */
    static void initXorKey() {
        xorKey = -105;
    }

    /**
     * handlePendingAction acts only on POST_STATUS_UPDATE. onCreate restores the value by name
     * from the saved bundle.
     */
    enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    /**
     * Shows six actions in a fixed order, each label passed through getLocalizedString.
     * MailActionListener receives the selections. recipientSheet keeps the sheet so sendReferral
     * can dismiss it.
     */
    final void showRecipientMenu() {
        ArrayList<java.lang.String> array;
        array = new ArrayList<>();
        array.add(getLocalizedString(R.string.clear_email_recipients_label));
        array.add(getLocalizedString(R.string.send_referral_label));
        array.add(getLocalizedString(R.string.customize_messages_label));
        array.add(getLocalizedString(R.string.select_more_contacts_label));
        array.add(getLocalizedString(R.string.add_more_recipient_directly_label));
        array.add(getLocalizedString(R.string.view_recipient_list_label));
        ListBottomSheet sheet = new ListBottomSheet(ReferralActivity.this, array);
        recipientSheet = sheet.create();
        // The listener is attached after create() but before show(), so it is in place before the
        // sheet is visible.
        sheet.listener = new MailActionListener(this);
        recipientSheet.show();

    }

    /**
     * Shows two actions (pick from contacts, or type an address), handled by
     * AddRecipientsCallback.
     */
    private void showAddRecipientMenu() {
        ArrayList<java.lang.String> array = new ArrayList<>();
        array.add(getLocalizedString(R.string.select_recipient_from_contacts_label));
        array.add(getLocalizedString(R.string.add_recipient_address_directly_label));
        ListBottomSheet sheet = new ListBottomSheet(ReferralActivity.this, array);
        addRecipientSheet = sheet.create();
        sheet.listener = new AddRecipientsCallback(this);
        addRecipientSheet.show();
    }

    /**
     * Gets a request token into the static requestToken, then opens the login page for result 100. A
     * TwitterException is printed and no login activity starts.
     */
    final class TwitterLoginTask extends AsyncTask {
        private ReferralActivity owner = ReferralActivity.this;

        @Override
        protected final java.lang.Object doInBackground(java.lang.Object[] params) {
            // Runs off the main thread. The result is always null because loginInBackground
            // returns null.
            return loginInBackground();
        }

        @Override
        protected final void onPostExecute(java.lang.Object obj) {
            // The cast is valid since the result is null. Only customDialog is dismissed here.
            super.onPostExecute((java.lang.String) obj);
            if (owner.isDesign1Enabled && owner.customDialogEnabled)
                owner.customDialog.dismiss();
        }

        private java.lang.String loginInBackground() {
            try {
                // requestToken must be stored before the login activity starts, because
                // onActivityResult (request 100) reads it to exchange the verifier.
                requestToken = ReferralActivity.getTwitter()
                        .getOAuthRequestToken(ReferralActivity.getCallbackUrl(owner));

                Intent intent = new Intent(owner,
                        TwitterLoginActivity.class);
                // The login activity gets the authentication URL of that request token as its
                // EXTRA_URL extra.
                intent.putExtra(TwitterLoginActivity.EXTRA_URL, ReferralActivity.getRequestToken()
                        .getAuthenticationURL());
                // Request code 100 is the Twitter branch of onActivityResult.
                owner.startActivityForResult(intent, 100);
            } catch (TwitterException e) {

                // On a TwitterException, no login activity starts and requestToken keeps its
                // previous value.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected final void onPreExecute() {
            // Runs on the calling thread inside execute(), before doInBackground. With both flags
            // it reshows customDialog; otherwise it replaces owner.progressDialog with a
            // non-cancelable one.
            if (owner.isDesign1Enabled && owner.customDialogEnabled)
                owner.customDialog.show();
            else {
                owner.progressDialog = new ProgressDialog(owner);
                owner.progressDialog.setMessage("please wait....");
                owner.progressDialog.setIndeterminate(true);
                owner.progressDialog.setCancelable(false);
                owner.progressDialog.show();
            }

            super.onPreExecute();
        }

    }

    final class LoadingTask extends AsyncTask {
        private ReferralActivity owner = ReferralActivity.this;

        @Override
        protected final java.lang.Object doInBackground(java.lang.Object[] params) {

            // No background work; the task exists so its pre- and post-execute steps run around
            // startTwitterLogin.
            return null;
        }

        @Override
        protected final void onPostExecute(java.lang.Object obj) {
            // Dismisses whatever owner.progressDialog references at this point, which
            // startTwitterLogin or TwitterLoginTask may have replaced.
            super.onPostExecute((java.lang.String) obj);

            owner.progressDialog.dismiss();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            // When logged out without the custom dialog, startTwitterLogin below assigns and
            // dismisses its own dialog, and TwitterLoginTask.onPreExecute assigns a new one. The
            // show and the later dismiss then act on that last dialog.
            owner.progressDialog = new ProgressDialog(owner);
            owner.progressDialog.setMessage("Loading please wait ...");
            owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            owner.progressDialog.setIndeterminate(true);

            ReferralActivity.startTwitterLogin(owner);

            owner.progressDialog.show();
        }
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
    public void onPause() {
        super.onPause();
    }

    /**
     * Same erased-cast rethrow used by the inner classes, for methods that cannot declare
     * Throwable.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static accessors like this let the inner tasks and listeners reach private instance fields
     * through an explicit owner.
     */
    static ProgressDialog setLoadingDialog(ReferralActivity owner, ProgressDialog dialog) {
        owner.loadingDialog = dialog;
        // Returns the same dialog it stored.
        return dialog;
    }

    static java.lang.String getCallbackUrl(ReferralActivity owner) {
        return owner.callbackUrl;
    }

    static boolean checkPermissionFor(ReferralActivity owner, Activity context) {
        // Delegates to the private checkContactPermissions using the context passed in.
        return owner.checkContactPermissions(context);
    }

    static java.lang.String getConsumerSecret(ReferralActivity owner) {
        return owner.consumerSecret;
    }

    /**
     * Returns the static token last set by TwitterLoginTask; it is null before any login attempt.
     */
    static RequestToken getRequestToken() {
        return requestToken;
    }

    /**
     * Returns the static client built by startTwitterLogin; it is null until that runs.
     */
    static Twitter getTwitter() {
        return twitter;
    }

    static void openAddRecipients(ReferralActivity owner) {
        owner.showAddRecipientMenu();
    }

    static ProgressDialog getLoadingDialog(ReferralActivity owner) {
        return owner.loadingDialog;
    }

    /**
     * Returns the newest instance set in onCreate.
     */
    static Context getSharedContext() {
        return sharedContext;
    }

    static ListView getRecipientList(ReferralActivity owner) {
        return owner.recipientList;
    }

    /**
     * Fetches the referral link in the background, then hands the channel to shareVia unless the
     * fetch produced a known error or nothing.
     */
    final class ReferralLinkTask extends AsyncTask<Void, Void, java.lang.Object> {
        private ProgressDialog linkDialog;
        private ReferralActivity owner = ReferralActivity.this;
        private JSONObject json = null;
        /**
         * Must be one of the literals "sms", "fb" or "twitter", because shareVia compares by
         * identity.
         */
        private java.lang.String channel;

        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return fetchLink();
        }

        public ReferralLinkTask(java.lang.String channel) {
            this.channel = channel;

        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            // With both flags set, customDialog is shown and no ProgressDialog is created, so
            // linkDialog stays null.
            if (owner.isDesign1Enabled && owner.customDialogEnabled) {
                owner.customDialog.show();
                return;
            }
            linkDialog = new ProgressDialog(owner);
            java.lang.String message = owner.getResources().getString(R.string.loading_referral_label);
            linkDialog.setMessage(message);
            linkDialog.setCanceledOnTouchOutside(false);
            linkDialog.setCancelable(false);
            linkDialog.show();
        }

        @Override
        protected final void onPostExecute(java.lang.Object obj) {
            try {
                super.onPostExecute(obj);
                final boolean isDesign1Enabled = owner.isDesign1Enabled;

                // This flag is passed as the third read argument for both error types.
                Boolean setReferralCode = true;
                if (isDesign1Enabled && owner.customDialogEnabled) {
                    owner.customDialog.dismiss();
                } else {
                    Dialog dialog = linkDialog;
                    // The null check covers the custom-dialog case, where linkDialog was never
                    // created.
                    if (dialog != null) {
                        dialog.dismiss();
                        linkDialog = null;
                    }
                }
                // A null result does nothing. ErrorCodeException and HeaderException show their
                // message through read. Any other non-null result, the JSON or another returned
                // exception, reaches shareVia.
                if (obj != null) {
                    if (obj instanceof ErrorCodeException) {
                        java.lang.String message = ((ErrorCodeException) obj).getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = setReferralCode;
                            args[1] = message;
                            args[0] = owner;
                            int i = android.os.Process.getGidForName("") + 6;
                            int i1 = android.os.Process.getGidForName("") + 48;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassRegistry.lookup(i, i1,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                    .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (obj instanceof HeaderException) {
                        java.lang.String message = ((HeaderException) obj).getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = setReferralCode;
                            args[1] = message;
                            args[0] = owner;
                            int i = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                            int i1 = 47 - View.combineMeasuredStates(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassRegistry.lookup(i, i1,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    ReferralActivity.shareVia(owner, channel);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * A fetch error is returned as the result. A null json makes the getString below throw,
         * and that exception is returned. A JSONException is only printed, and the non-null json
         * is returned with referralCode unchanged.
         */
        private java.lang.Object fetchLink() {
            try {
                // Calls fetchReferralLink on the ApiService held in the static field setMenu, the
                // same field that onCreate and onSaveInstanceState restore and save.
                json = ((ApiService) ((java.lang.Class) ClassRegistry.lookup(TextUtils.getOffsetAfter("", 0) + 5,
                        47 - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getField("setMenu").get(null)).fetchReferralLink(owner);
            } catch (Exception e) {
                return e;
            }
            try {
                // referralCode is written on the background thread and later read on the main
                // thread by shareVia, postStatusUpdate and showTweetDialog.
                owner.referralCode = json.getString("url");

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }

            // Reached on success or after a JSONException, so a response without "url" still leads
            // to shareVia with referralCode unchanged.
            return json;
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    final class ReferralTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * A separate copy of the key, used by this class's own decodeString.
         */
        private static byte xorKey = -105;
        /**
         * strKeyIndex and lastVal are static counters updated modulo 128 in this task's callbacks.
         */
        private static int strKeyIndex = 1;
        private static int lastVal;
        /**
         * Chosen in onPreExecute and passed to sendReferralEmails. It stays null when the server
         * key matches none of the three urls.
         */
        private java.lang.String templateCode;
        private ProgressDialog referralDialog;
        private ReferralActivity owner = ReferralActivity.this;
        private JSONObject response = null;

        @Override
        protected final java.lang.Object doInBackground(Void... params) {
            return fetchReferral();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(owner);
            // Reads "server_key" from the default preferences, with the literal URL as the default
            // when the key is absent.
            java.lang.String serverKey = sharedpreferences.getString("server_key", "https://api.rewards.example/rest/");
            java.lang.String[] template_code = owner.getResources().getStringArray(R.array.card_template_code);
            java.lang.String[] server_url = owner.getResources().getStringArray(R.array.server_url);

            // A match on server_url[0], [1] or [2] selects the template at the same index. For
            // example, a key equal to server_url[1] gives template_code[1]. If there is no match
            // on the first two, both arrays need at least three entries.
            if (serverKey.equals(server_url[0])) {
                templateCode = template_code[0];
            } else if ((serverKey.equals(server_url[1]) ? 96 : 12) != 96) {
                if (serverKey.equals(server_url[2])) {
                    int i = strKeyIndex + 31;
                    lastVal = i % 128;
                    int i1 = i % 2;
                    templateCode = template_code[2];
                    int i2 = lastVal + 123;
                    strKeyIndex = i2 % 128;
                    int i3 = i2 % 2;
                }
            } else {
                int i = lastVal + 21;
                strKeyIndex = i % 128;
                int i1 = i % 2;
                templateCode = template_code[1];
            }

            // The template is chosen before the dialog choice, so it is set on both dialog paths.
            if (owner.isDesign1Enabled && owner.customDialogEnabled) {
                owner.customDialog.show();
                return;
            }
            referralDialog = new ProgressDialog(owner);
            java.lang.String message = owner.getResources().getString(R.string.validating_referral_label);
            referralDialog.setMessage(message);
            referralDialog.setCanceledOnTouchOutside(false);
            referralDialog.setCancelable(false);
            referralDialog.show();
        }

        @Override
        protected final void onPostExecute(java.lang.Object obj) {
            try {
                super.onPostExecute(obj);
                // customDialog is dismissed on both branches of this parity test.
                if (owner.isDesign1Enabled && owner.customDialogEnabled) {
                    int i = lastVal + 99;
                    strKeyIndex = i % 128;
                    if ((i % 2 == 0 ? 18 : 25) != 25) {
                        owner.customDialog.dismiss();
                        try {
                            ((ReferralTask) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        owner.customDialog.dismiss();
                    }
                } else {
                    // The null check covers the custom-dialog path, where referralDialog was never
                    // created.
                    Dialog dialog = referralDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        referralDialog = null;
                    }
                }
                int i = 0;
                // A null result shows nothing. The error types show their message through read
                // with a true flag, and any other result counts as success.
                if ((obj != null ? 0 : 1) == 0) {
                    int i1 = strKeyIndex + 39;
                    lastVal = i1 % 128;
                    int i2 = i1 % 2;
                    if (obj instanceof ErrorCodeException) {
                        int i3 = strKeyIndex + 49;
                        lastVal = i3 % 128;
                        if ((i3 % 2 != 0 ? 90 : 40) != 90) {
                            java.lang.String message = ((ErrorCodeException) obj).getMessage();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = owner;
                                ((java.lang.Class) ClassRegistry.lookup(4 - TextUtils.indexOf("", '0', 0, 0),
                                        47 - KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.getMode(0)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String message = ((ErrorCodeException) obj).getMessage();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = owner;
                                ((java.lang.Class) ClassRegistry.lookup(5 - TextUtils.indexOf("", "", 0, 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
                                        (char) ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        return;
                    }
                    // The 1/60 form is true only for a HeaderException.
                    if ((obj instanceof HeaderException ? 1 : 60) == 1) {
                        java.lang.String message = ((HeaderException) obj).getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = owner;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassRegistry.lookup(6
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    -16777169 - Color.rgb(0, 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                    .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i3 = strKeyIndex + 49;
                        lastVal = i3 % 128;
                        int i4 = i3 % 2;
                        return;
                    }

                    // With is_Signin_refresh_enabled, the success message goes through
                    // AlertDialogFragment with OkDialogListener and the method returns, so
                    // "Custom_msg" is not removed on this path.
                    if (owner.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        int i3 = lastVal + 29;
                        strKeyIndex = i3 % 128;
                        int i4 = i3 % 2;
                        java.lang.String successReferral =
                                owner.getString(R.string.success_referral_email_label);
                        AlertDialogFragment.show(owner, "Success",
                                (!successReferral.startsWith("+!-") ? 1 : i) != 1
                                ? decodeString(successReferral.substring(3)).intern() : successReferral,
                                owner.getResources().getString(R.string.ok),
                                AlertDialogFragment.ModelType.ALERTTITLE, new OkDialogListener());
                        return;
                    }
                    // Without that flag, a non-cancelable AlertDialog shows the success label, and
                    // then "Custom_msg" is removed from prefs.
                    new AlertDialog.Builder(owner)

                            .setTitle("Success")
                            .setMessage(R.string.success_referral_email_label).setPositiveButton(R.string.ok, null).show()
                            .setCancelable(false);
                    SharedPreferences.Editor editor = ReferralActivity.prefs.edit();
                    editor.remove("Custom_msg");
                    editor.commit();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Reads apiKey from the session, then sends emailList, mailMessage and templateCode.
         * ErrorCodeException and HeaderException are returned as values for onPostExecute;
         * anything else is rethrown through sneakyThrow.
         */
        private java.lang.Object fetchReferral() {
            try {
                try {
                    if (false) {
                        throw (ErrorCodeException) null;
                    }
                    if (false) {
                        throw (HeaderException) null;
                    }
                    // apiKey is stored on the owner before the send, which reads it back as an
                    // argument.
                    owner.apiKey = ((ApiService) ((java.lang.Class) ClassRegistry.lookup(View.MeasureSpec.getMode(0) + 5,
                            Color.blue(0) + 47, (char) View.resolveSizeAndState(0, 0, 0))).getField("setMenu").get(null))
                            .getSession().getApiKey();
                    int i = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int i1 = 47 - ExpandableListView.getPackedPositionType(0L);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The response is kept in the response field and returned as the task result,
                    // which counts as success in onPostExecute.
                    return response = ((ApiService) ((java.lang.Class) ClassRegistry.lookup(i, i1,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getField("setMenu").get(null))
                            .sendReferralEmails(owner, owner.apiKey, owner.emailList, owner.mailMessage,
                            templateCode);
                } catch (ErrorCodeException e2) {
                    return e2;
                } catch (HeaderException ex) {
                    return ex;
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Same reverse-and-XOR decoding as the outer class, but using this class's xorKey copy.
         */
        private java.lang.String decodeString(java.lang.String escaped) {
            byte[] decodeValue = Base64.decode(escaped, 0);
            byte[] retVal = new byte[decodeValue.length];
            for (int i = 0; i < decodeValue.length; i++) {
                retVal[i] = (byte) (decodeValue[decodeValue.length - i - 1] ^ xorKey);
            }
            return new java.lang.String(retVal, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Posts the tweet text on a background thread using the saved OAuth token.
     */
    final class TweetTask extends AsyncTask {
        private ReferralActivity owner = ReferralActivity.this;

        @Override
        protected final java.lang.Object doInBackground(java.lang.Object[] params) {
            // The listener calls execute with a String array, which becomes params itself, so the
            // cast succeeds and args[0] is the text.
            return postTweet((java.lang.String[]) params);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            if (owner.isDesign1Enabled && owner.customDialogEnabled) {
                owner.customDialog.show();
                return;
            }
            // Stores a new dialog in the activity's loadingDialog through the static setter;
            // onPostExecute dismisses it through the getter.
            ReferralActivity.setLoadingDialog(owner, new ProgressDialog(owner));
            java.lang.String message = owner.getResources().getString(
                    R.string.posting_message);
            ReferralActivity.getLoadingDialog(owner).setMessage(message);
            ReferralActivity.getLoadingDialog(owner).setIndeterminate(false);
            ReferralActivity.getLoadingDialog(owner).setCancelable(false);
            ReferralActivity.getLoadingDialog(owner).show();
        }

        /**
         * Builds a new client from the consumer values and the stored oauth_token and
         * oauth_token_secret, with empty strings if either is absent. Returns true after
         * updateStatus, or null after a TwitterException.
         */
        private Boolean postTweet(java.lang.String... args) {
            java.lang.String status = args[0];
            try {
                if (false) {
                    throw (TwitterException) null;
                }
                ConfigurationBuilder builder = new ConfigurationBuilder();
                java.lang.String consumerKey = owner.consumerKey;
                if (builder.config == null) {
                    throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
                }
                builder.config.consumerKey = consumerKey;
                java.lang.String consumerSecret = ReferralActivity.getConsumerSecret(owner);
                if (builder.config == null) {
                    throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
                }
                builder.config.consumerSecret = consumerSecret;
                java.lang.String accessToken = ReferralActivity.twitterPrefs.getString("oauth_token", "");
                java.lang.String accessTokenSecret = ReferralActivity.twitterPrefs.getString("oauth_token_secret", "");
                twitter4j.auth.AccessToken token = new twitter4j.auth.AccessToken(accessToken, accessTokenSecret);
                new TwitterFactory(builder.build()).getInstance(token).updateStatus(new StatusUpdate(status));
                return true;
            } catch (TwitterException e) {
                // The message is discarded and null is returned, so onPostExecute shows no success.
                e.getMessage();
            }
            return null;
        }

        @Override
        protected final void onPostExecute(java.lang.Object result) {
            try {
                // On the non-custom path, the dismissed dialog is the one stored by onPreExecute.
                if (owner.isDesign1Enabled && owner.customDialogEnabled) {
                    owner.customDialog.dismiss();
                } else {
                    ReferralActivity.getLoadingDialog(owner).dismiss();
                }
                // A failed post leaves the tweet dialog open so the text can be retried.
                if (result == null) {
                    return;
                }
                // Success closes the tweet dialog and reports tweeted_post through read with a
                // false flag.
                owner.tweetDialog.cancel();
                java.lang.String message = owner.getResources().getString(R.string.tweeted_post);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = false;
                    args[1] = message;
                    args[0] = owner;
                    ((java.lang.Class) ClassRegistry.lookup(ExpandableListView.getPackedPositionType(0L) + 5,
                            KeyEvent.getDeadChar(0, 0) + 47, (char) View.resolveSize(0, 0)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Clears the activity's share_text field found in onCreate, not the dialog's
                // tweetInput.
                owner.shareText.setText("");
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
