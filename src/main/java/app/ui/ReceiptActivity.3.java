package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.ArrayList;

public class ReceiptActivity extends BaseActivity {
    private static int decodeState = 1;
    private static ContactReader twitter;
    private static SharedPreferences preferences;
    private static int decodeSeed;
    RelativeLayout loginLayout;
    private ShareHandler shareHandler;
    RelativeLayout shareLayout;
    boolean dialogShown;
    private Button postButton;
    ArrayList<java.lang.String> pendingTweets;

    java.lang.String referralCode;

    EditText tweetText;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private PendingAction pendingAction = PendingAction.NONE;
    private Callback<ShareOutcome.Result> callback;

    enum PendingAction
    {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE;
    }

    private static void saveTwitterLogin(ContactRecord2 contactRecord2) {
        try {
            if (false) {
                throw (ContactException) null;
            }
            // The user name is read before the editor opens, so a ContactException leaves every
            // stored Twitter value untouched.
            final java.lang.String userName = ReceiptActivity.twitter.read().read();
            SharedPreferences.Editor editor = ReceiptActivity.preferences.edit();
            editor.putString("oauth_token", contactRecord2.getToken());
            editor.putString("oauth_token_secret", contactRecord2.getTokenSecret());
            editor.putBoolean("is_twitter_loggedin", true);
            editor.putString("twitter_user_name", userName);
            // The token, secret, logged-in flag and user name are written together in one
            // synchronous commit.
            editor.commit();
        } catch (ContactException e) {
            e.printStackTrace();
        }
    }

    private void runPendingAction() {
        // Reset to NONE before acting, so a share that queues the action again is not overwritten
        // and a repeated call does nothing.
        PendingAction pendingAction = this.pendingAction;
        this.pendingAction = PendingAction.NONE;
        switch (pendingAction) {
            default: {
                return;
            }
            case POST_STATUS_UPDATE: {
                shareReferral();
            }
        }
    }

    private boolean checkPermissions() {
        boolean b = false;
        Context baseContext = this.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // The integrity check runs only when an application context is available; a mismatch
        // throws instead of returning false.
        if (applicationContext != null) {
            final IntegrityResult check = IntegrityChecker.check(applicationContext, 0);
            final int expected = check.getExpected();
            final int actual = check.getActual();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 4);
                throw new IntegrityException("1692212521");
            }
        }
        final Permissions load = Permissions.load();
        // A null permission set counts as not granted.
        if (load != null && load.grantedPermissions.contains("publish_actions")) {
            b = true;
        }
        return b;
    }

    private void shareReferral() {
        try {
            final LoginSession instance = LoginSession.getInstance();
            final ShareContent.Builder builder = new ShareContent.Builder();
            builder.quote = "The 'Hello Facebook' sample  showcases simple Facebook integration";
            builder.contentUrl = Uri.parse("http://developers.facebook.com/docs/android");
            final ShareContent build = new ShareContent(builder, (byte) 0);
            if (instance != null && checkPermissions()) {
                ShareLauncher.launch(build, this.callback);
            }
            else {
                // Remembered so runPendingAction can retry the status update later; only
                // POST_STATUS_UPDATE does anything there.
                this.pendingAction = PendingAction.POST_STATUS_UPDATE;
            }
            if (ShareHandler.isEnabled(ShareContent.class)) {
                final java.lang.String referralCode = this.referralCode;
                if (referralCode != null && !referralCode.equals("")) {
                    // Spaces become hyphens before the code is used as a URI, e.g. "AB 12" gives
                    // "AB-12".
                    final java.lang.String replaceAll = referralCode.replaceAll(" ", "-");
                    getResources().getString(R.string.app_name);
                    final ShareContent.Builder referralBuilder = new ShareContent.Builder();
                    referralBuilder.quote = this.referralCode;
                    referralBuilder.contentUrl = Uri.parse(replaceAll);
                    this.shareHandler.send(new ShareContent(referralBuilder, (byte) 0));
                    return;
                }
                // Reports the missing referral code through a reflectively loaded helper
                try {
                    // The argument order must match the looked-up signature (Activity, String,
                    // boolean).
                    final java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = false;
                    args[1] = "Could not obtain the referral code. Referral are not configured";
                    args[0] = this;
                    final int first = 4 - MotionEvent.axisFromString("");
                    final int second = 47 - TextUtils.getOffsetAfter("", 0);
                    final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ReflectionLoader.load(first, second,
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrap the InvocationTargetException so callers see the helper's own
                    // exception rather than the reflection wrapper.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without declaring it, so this method
            // keeps a plain signature.
            throw sneakyThrow(thrown);
        }
    }

    private void showTweetDialog() {
        // The config check must pass before any dialog view is built; a mismatch throws
        // IntegrityException.
        final ConfigStatus checkConfig = IntegrityChecker.checkConfig(0);
        final int expected = checkConfig.getExpected();
        if (checkConfig.getActual() != expected) {
            new ArrayList<>().add(checkConfig.getMessage());
            throw new IntegrityException("134450034");
        }
        final View inflate = LayoutInflater.from(this).inflate(R.layout.tweet_dialog, null);
        (this.dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault))).setView(inflate);
        // Not cancelable, so only the dialog's own button closes it.
        this.dialogBuilder.setCancelable(false);
        this.dialog = this.dialogBuilder.create();
        this.tweetText = (EditText)inflate.findViewById(R.id.share_text);
        // Hides the keyboard of whichever view currently holds focus when the text field does not.
        if (!this.tweetText.isFocused()) {
            final View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        // A null referral code is appended as the text "null" by Java string concatenation.
        this.tweetText.setText(this.getResources().getString(R.string.custom_refer_message_tweet) + ", " + "\n" + this.referralCode);
        this.postButton = (Button)inflate.findViewById(R.id.post_tweet);
        this.postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final java.lang.String s = ReceiptActivity.this.tweetText.getText().toString();
                // Blank or whitespace-only text starts no post task.
                if (s.trim().length() > 0) {
                    ReceiptActivity.this.new PostTweetTask().execute(new java.lang.String[] { s });
                }
            }
        });
        this.dialog.show();
        ((Button)inflate.findViewById(R.id.tweet_diolog_button1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ReceiptActivity.this.dialog.cancel();
            }
        });
    }

    private java.lang.String getResourceString(int id) {
        java.lang.String s = this.getResources().getString(id);
        // Only strings starting with "+!-" have those three characters stripped, are decoded and
        // interned; all others come back unchanged.
        if ((s.startsWith("+!-") ? 0 : 1) == 0) {
            int next = decodeSeed + 109;
            decodeState = next % 128;
            int parity = next % 2;
            s = decode(s.substring(3)).intern();
            int after = decodeSeed + 77;
            decodeState = after % 128;
            int afterParity = after % 2;
        }
        int last = decodeSeed + 21;
        decodeState = last % 128;
        int lastParity = last % 2;
        return s;
    }
}
