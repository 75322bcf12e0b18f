package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;

public class SigninActivity extends BaseActivity {

    enum PostType {
        NONE, POST_PHOTO, POST_STATUS_UPDATE
    }

    public static final int checked = 25;

    private static int baselineAligned;
    private static int dividerDrawable = 1;
    private static byte[] dividerPadding = {115, 31, 70, -5, -4, 8, -19, 13, 24, -40, -6, -8, -20, -6, 25, -33, -2, 0, -15, -27, -19, -1, -2, -16, -6, 4, -12, -5, 72, -71, -17, -6, -9, -14};

    private static byte typefaceMask = -105;

    public java.lang.String userId;

    TypedArray typedArray;

    Bundle savedState;

    TextView titleView;
    TextView messageView;

    Dialog dialog;

    boolean loginPending;

    public boolean signedIn;

    public java.lang.String userAddress;

    boolean pendingFlag;

    Flipper flipper;

    PageIndicator pageIndicator;

    ProgressDialog progressDialog;

    private TextView buttonView;
    private java.lang.String userFirstName;

    WebView webView;

    public java.lang.String userLocation;

    private RequestContext apkContext;
    private Typeface subtitleTypeface;

    public java.lang.String userBirthday;

    private InputStream titleFontStream;

    private SigninActivity.SigninPagerAdapter sessionChecker;

    private ViewGroup container;

    public java.lang.String accessToken;

    CallbackRegistry callback;

    private boolean loaded;
    private InputStream subtitleFontStream;
    private boolean active;
    private Context appContext;
    private java.lang.String sessionToken;
    private RelativeLayout rootLayout;
    private Typeface titleTypeface;
    private int retryCount;
    private Typeface bodyTypeface;
    private java.lang.String pendingKey;
    private TextView statusView;
    private LoginHelper loginHelper;
    private java.lang.String userLastName;
    private java.lang.String userExternalId;
    private java.lang.String userName;
    private InputStream bodyFontStream;
    private Request request;
    private TextView subtitleView;
    private java.lang.String pendingUrl;
    private int decorPadding = 0;

    private int visibility = 0;

    int queueIndex = 0;

    private java.lang.String pendingActionKey = "com.jalvivio.client.android.app.activity.SocialLogin:PendingAction";

    /**
     * No post is pending until something sets this; NONE is the resting state.
     */
    PostType postType = PostType.NONE;

    boolean webLoaded = false;

    private Drawable placeholder = null;

    /**
     * Starts from the default scope list; each activity instance gets its own value at
     * construction.
     */
    private java.lang.String[] scopes = LoginScopes.Defaults.list();

    private ShareCallback<PostSharer.Result> resultHandler;

    public SigninActivity() {
        resultHandler = new ShareCallback<PostSharer.Result>() {
            @Override
            public final void onSuccess(PostSharer.Result result) {
                // A result without a post id shows no alert at all.
                if (result.postId != null) {
                    java.lang.String title = SigninActivity.this.getString(R.string.success);
                    java.lang.String postId = result.postId;
                    showAlert(title, SigninActivity.this.getString(R.string.successfully_posted_post, postId));
                }
            }

            @Override
            public final void onError(ShareException error) {
                showAlert(SigninActivity.this.getString(R.string.error), error.getMessage());
            }

            private void showAlert(java.lang.String title, java.lang.String message) {
                // The same resource flag as in showFacebookLinkingDialog chooses AlertHelper or a
                // plain AlertDialog; the return keeps the second from showing too.
                if (SigninActivity.this.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                    AlertHelper.showMessage(SigninActivity.this, title, message, "OK",
                            AlertHelper.AlertType.ALERTTITLE, new OkButtonListener());
                    return;
                }
                new AlertDialog.Builder(SigninActivity.this).setTitle(title).setMessage(message)
                        .setPositiveButton(R.string.ok, null).show();
            }

            @Override
            public final void onCancel() {}
        };
    }

    static void showFacebookLinkingDialog(SigninActivity signinActivity) {
        // Tamper check: throws when the expected and actual values differ.
        CheckResult checkResult = IntegrityChecker.check(0);
        int expected = checkResult.expected();
        if (checkResult.actual() != expected) {
            new ArrayList<>().add(checkResult.details());
            throw new IntegrityException("-1461335200");
        }
        // The resource flag picks between the AlertHelper confirmation and a plain AlertDialog;
        // the return keeps both from appearing.
        if (signinActivity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
            java.lang.String title = signinActivity.getResources().getString(R.string.facebook_linking_title);
            AlertHelper.showConfirmation(signinActivity,
                    title.startsWith("+!-") ? signinActivity.decodeText(title.substring(3)).intern() : title,
                    signinActivity.getResources().getString(R.string.facebook_linking_description),
                    "SIGN IN", "SIGN UP", AlertHelper.AlertType.ALERTCONFIRMATION,
                    new LinkingChoiceListener(signinActivity));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(signinActivity);
        Dialog shownDialog = builder.show();
        shownDialog.setCanceledOnTouchOutside(false);
        java.lang.String title = signinActivity.getResources().getString(R.string.facebook_linking_title);
        builder.setTitle(title.startsWith("+!-") ? signinActivity.decodeText(title.substring(3)).intern() : title);
        builder.setMessage(signinActivity.getResources().getString(R.string.facebook_linking_description));
        builder.setCancelable(false);
        // The listeners receive shownDialog, the instance returned by the earlier show(), not the
        // dialog produced by the final show() below.
        builder.setPositiveButton("SIGN IN", new SignInClickListener(signinActivity, shownDialog));
        builder.setNegativeButton("SIGN UP", new SignUpClickListener(signinActivity, shownDialog));
        builder.show();
    }

    static boolean isLoaded(SigninActivity signinActivity) {
        return signinActivity.loaded;
    }

    static Request getRequest(SigninActivity signinActivity) {
        return signinActivity.request;
    }

    // Takes the profile values and hands each one to a helper class loaded by reflection.
    static void loadUserProfile(SigninActivity signinActivity) {
        try {
            // The integrity check runs before any profile data is read, so a mismatch leaves every
            // user field untouched.
            CheckResult checkResult = IntegrityChecker.check(0);
            int expected = checkResult.expected();
            if (checkResult.actual() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("-1540423655");
            }
            boolean hasToken = SocialAccessToken.getCurrent() != null;
            SocialProfile profile = SocialProfile.getCurrent();
            // Both a current token and a current profile are required; if either is missing the
            // method returns without changing any field.
            if (hasToken && profile != null) {
                signinActivity.decodeText("1tTGzc/k5q7i7+bj3NLfyNHuo9HZ893U+N6h4dL4z9Wlz++m3tv2xP7+").intern();
                signinActivity.userExternalId = signinActivity.decodeText("p9jZz6PF+c/B3eTu8M7Pxfuuzdv53d/jwuek/6/U8eT/xqP20sjS0//v").intern();
                signinActivity.userName = profile.name;
                signinActivity.userFirstName = profile.firstName;
                signinActivity.userLastName = profile.lastName;
                java.lang.String accessToken = signinActivity.accessToken;
                // With no access token nothing at all is stored, not even the name fields copied
                // above; they stay only on the activity.
                if (accessToken != null) {
                    byte[] dividerPadding2 = dividerPadding;
                    // The key is built at runtime from entries of the dividerPadding table, so
                    // editing or reordering that table changes the key passed here.
                    java.lang.String tokenKey = decodeChars((byte) -dividerPadding2[21], (byte) dividerPadding2[17], (byte) dividerPadding2[21]);
                    try {
                        // Each reflective call takes (Context, key, value) in that array order,
                        // matching the getMethod signature; the value may be null for fields this
                        // method never sets, such as userId, userBirthday, userLocation and
                        // userAddress.
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = accessToken;
                        args[1] = tokenKey;
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 5, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, (char) (MotionEvent.axisFromString("") + 1))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    java.lang.String userExternalId = signinActivity.userExternalId;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userExternalId;
                        args[1] = "user_externalIdentifier";
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0'), 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) KeyEvent.getDeadChar(0, 0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    java.lang.String userFirstName = signinActivity.userFirstName;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userFirstName;
                        args[1] = "user_FirstName";
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve(5 - View.MeasureSpec.getSize(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (char) View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    java.lang.String userId = signinActivity.userId;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userId;
                        args[1] = "user_ID";
                        args[0] = signinActivity;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int first = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 4;
                        int second = Color.rgb(0, 0, 0) + 16777263;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ClassResolver.resolve(first, second, (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                    java.lang.String userName = signinActivity.userName;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userName;
                        args[1] = "user_Name";
                        args[0] = signinActivity;
                        int first = 5 - TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(first, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 46, (char) Color.blue(0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th5;
                    }
                    java.lang.String userLastName = signinActivity.userLastName;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userLastName;
                        args[1] = "user_Lastname";
                        args[0] = signinActivity;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassResolver.resolve(6 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), Gravity.getAbsoluteGravity(0, 0) + 47, (char) (AndroidCharacter.getMirror('0') - 48))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th6) {
                        Throwable cause6 = th6.getCause();
                        if (cause6 != null) {
                            throw cause6;
                        }
                        throw th6;
                    }
                    java.lang.String userBirthday = signinActivity.userBirthday;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userBirthday;
                        args[1] = "user_Birthday";
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 5, 46 - TextUtils.indexOf("", '0'), (char) View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th7) {
                        Throwable cause7 = th7.getCause();
                        if (cause7 != null) {
                            throw cause7;
                        }
                        throw th7;
                    }
                    java.lang.String userLocation = signinActivity.userLocation;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userLocation;
                        args[1] = "user_Location";
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve(5 - Color.blue(0), Color.rgb(0, 0, 0) + 16777263, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th8) {
                        Throwable cause8 = th8.getCause();
                        if (cause8 != null) {
                            throw cause8;
                        }
                        throw th8;
                    }
                    java.lang.String userAddress = signinActivity.userAddress;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userAddress;
                        args[1] = "user_Address";
                        args[0] = signinActivity;
                        int first = Color.green(0) + 5;
                        int second = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(first, second, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th9) {
                        Throwable cause9 = th9.getCause();
                        if (cause9 != null) {
                            throw cause9;
                        }
                        throw th9;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable from the calls above, checked or not, leaves through here. The
            // leading throw makes the compiler treat this path as ending the method, whatever
            // rethrow returns.
            throw rethrow(undeclared);
        }
    }

    static void setUpWebView(SigninActivity signinActivity) {
        Context baseContext = signinActivity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // The context check runs only when an application context can be reached; with a null base
        // context the WebView is still created without it.
        if (applicationContext != null) {
            ContextCheckResult checkResult = IntegrityChecker.checkContext(applicationContext, 0);
            int expected = checkResult.expected();
            int actual = checkResult.actual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, 4);
                throw new IntegrityException("-538485072");
            }
        }
        // The WebView is built on the application context, not on the activity, though the client
        // set below still holds the activity.
        signinActivity.webView = new WebView(signinActivity.getApplicationContext());
        signinActivity.webView.getSettings().setJavaScriptEnabled(true);
        signinActivity.webView.getSettings().setDomStorageEnabled(true);
        // webLoaded is reset before the client is attached, so each new WebView starts out not
        // loaded.
        signinActivity.webLoaded = false;
        signinActivity.webView.setWebViewClient(new SigninWebViewClient(signinActivity));
    }

    @Override
    public void onResume() {
        super.onResume();

        // This static flag is set to 1 on every resume and is shared by every BaseActivity.
        BaseActivity.splitBackground = 1;

        // Tells the pager adapter that its data changed.
        PageAdapter checker = this.sessionChecker;
        if (checker != null) {
            // The listener is read and called while holding the adapter's lock, so it cannot be
            // swapped or cleared between the null check and the call.
            synchronized (checker) {
                if (checker.changeListener != null) {
                    checker.changeListener.onChanged();
                }
            }
            // notifyChanged runs after the lock is released, so anything it calls back into does
            // not run under the adapter's lock.
            checker.adapter.notifyChanged();
        }
    }

}
