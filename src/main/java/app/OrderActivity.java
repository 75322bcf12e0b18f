package app;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import javax.crypto.Cipher;
import app.ui.IntegrityReport;

public class OrderActivity extends BaseActivity
    implements View.OnClickListener, FingerprintDialogFragment.Listener
{
    static
    {
        initStaticData();
    }

    public OrderActivity() {
        super();
        // Sharing callback: success shows a dialog only when a post id came back, errors show the
        // exception message, and completion does nothing.
        callback = new Callback<PostSharer.Result>() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onSuccess(final PostSharer.Result result) {
                String adjustmentMessage = result.postId;
                // A null post id means the success dialog is skipped entirely.
                if (adjustmentMessage != null) {
                    AlertDialogFragment.show(OrderActivity.this, OrderActivity.this.getString(R.string.success), OrderActivity.this.getString(R.string.successfully_posted_post, new Object[] { adjustmentMessage }), "OK", AlertDialogFragment.ModelType.ALERTTITLE, new OkDialogListener());
                }
            }

            @Override
            public final void onError(final SharingException sharingException) {
                AlertDialogFragment.show(OrderActivity.this, OrderActivity.this.getString(R.string.error), sharingException.getMessage(), "OK", AlertDialogFragment.ModelType.ALERTTITLE, new OkDialogListener());
            }
        };
    }

    /**
     * Static accessors take the activity explicitly. The setter returns the same dialog so the
     * caller can use it in one expression.
     */
    static ProgressDialog setProgressDialog(final OrderActivity activity, final ProgressDialog progressDialog) {
        activity.progressDialog = progressDialog;
        return progressDialog;
    }

    static PostType getPostType(final OrderActivity activity) {
        return activity.postType;
    }

    static boolean getLineFlag(final OrderActivity activity) {
        return activity.lineFlag;
    }

    static ProgressDialog getProgressDialog(final OrderActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Builds the activity's WebView with JavaScript and DOM storage on. The integrity check runs
     * first and only when an application context can be reached. On a mismatch it throws before
     * the WebView is created, so webView is left as it was.
     */
    static void setUpWebView(final OrderActivity activity) {
        Context baseContext = activity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Integrity check before the web view is created
        if (applicationContext != null) {
            IntegrityResult integrityResult = IntegrityChecker.check(applicationContext, 0);
            int expected = integrityResult.expected();
            int actual = integrityResult.actual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, 4);
                throw new IntegrityException("-2035790273");
            }
        }
        (activity.webView = new WebView(activity.getApplicationContext())).getSettings().setJavaScriptEnabled(true);
        activity.webView.getSettings().setDomStorageEnabled(true);
        // Each new WebView starts with webReady false.
        activity.webReady = false;
        activity.webView.setWebViewClient(new OrderWebViewClient(activity));
    }

    @Override
    public final void onResult(final String ok) {
        try {
            if (ok.equals("forLogin")) {
                // Set before the lookup, so it stays true even if the login task is never started.
                this.keepLoggedIn = true;
                int classIndex = 4 - TextUtils.indexOf("", '0', 0);
                int nameLength = 47 - TextUtils.indexOf("", "");
                float length = PointF.length(0.0F, 0.0F);
                Class loaderClass = (Class) ReflectionLoader.load(classIndex, nameLength,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                // The field is static, so it is read with a null receiver.
                Session session = ((ApiEndpoints) loaderClass.getField("setMenu").get(null)).getSession(this);
                new LoginTask(session.token).execute(new String[0]);
            }
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    enum PostType {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE;

        private static final PostType[] ALL;

        static
        {
            // Caches values() once, since each call to values() returns a new array.
            ALL = values();
        }
    }

    private static byte decodeKey;
    private static byte[] encodedBytes = {43, -75, -111, 19, -3, -15, 12, -20, -31, 33, -1, 1, 13,
            -1, -32, 26, -5, -7, 8};
    Bundle savedState;
    Typeface boldFont;
    private CrashlyticsRegistrar registrar;
    public String groupKey;
    public String iconUrl;
    public String itemId;
    public String callbackUrl;
    public String shortcut;
    int pendingCount = 0;
    int resultCode = 0;
    private Drawable overlayDrawable = null;
    Drawable photoDrawable = null;
    TextView actionView;
    private TextView statusView;
    FlipHelper mTitleLinearLayout;
    OrderRequest orderRequest;
    Request request;
    Dialog dialog;
    private HelperTextColor helperColor;
    private SelectorHelper selector;
    TypedArray mTypedArray;
    WebView webView;
    boolean webReady = false;
    TextView titleView;
    TextView subtitleView;
    TextView dividerView;
    Typeface titleFont;
    private long timestamp = 0L;
    public boolean contentReady;
    PageIndicator pageIndicator;
    private Cipher cipher;
    private KeyguardManager keyguard;
    private FingerprintDialogFragment fingerprintDialog = null;
    private String[] labels = LabelSource.Defaults.getLabels();
    private String firstToken;
    private String secondToken;
    private String thirdToken;
    private StateHandler textMetricsParams;
    private ViewGroup mViewGroup;
    boolean checkable;
    /**
     * Nothing is posted until postType is changed from NONE.
     */
    PostType postType = PostType.NONE;
    private FrameLayout popupFrame;
    private FrameLayout imageFrame;
    private FrameLayout promptFrame;
    LeftStripDrawable leftStrip;
    private LinearLayout container;
    private boolean stateFlag;
    private boolean hasFlag;
    TypedArray paddingAttrs;
    private LinearLayout imageContainer;
    boolean hasDecor;
    private FingerprintManager fingerprintManager;
    private boolean lineFlag;
    private String dividerText;
    private String footerText;
    private ProgressDialog progressDialog;
    boolean keepLoggedIn;
    private Callback<PostSharer.Result> callback;
    boolean loading;
    public static final int REQUEST_CODE = 162;

    // Inner classes

    public static class PromoFragment extends BaseFragment
    {
        private Drawable imageDrawable;

        public PromoFragment() {
            super();
        }

        /**
         * The drawable is kept in a field rather than in the fragment arguments.
         */
        public static PromoFragment newInstance(final Drawable imageDrawable) {
            final PromoFragment fragment = new PromoFragment();
            fragment.imageDrawable = imageDrawable;
            return fragment;
        }

        @Override
        public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle savedInstanceState) {
            // attachToRoot is false because the fragment's view is attached to the container by
            // the fragment manager, not here.
            final View view = layoutInflater.inflate(R.layout.promotional_layout, container, false);
            ((ImageView)view.findViewById(R.id.promotional_picture)).setImageDrawable(this.imageDrawable);
            return view;
        }
    }
}
