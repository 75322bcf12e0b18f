package app.ui;

import android.content.Intent;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Base of the account, survey, location and browser screens: a drawer screen with a title bar
 * over a content container. Subclasses add their content to contentLayout, padded down by
 * titleBarHeight, and set the title in titleText.
 */
public abstract class BaseActivity2 extends FragmentActivity {

    /** Set while one screen hands over to the next; start-up clears it. */
    public static boolean transitioning;

    /** Drawer entry chosen last, shared by all screens; going home resets it to -1. */
    public static int selectedMenuIndex = -1;

    /** The title-bar button that opens and closes the sidebar; its spoken label follows the sidebar's state. */
    public static android.widget.Button titleButton;

    /** Tag of the screens' log lines. */
    public static final String logTag = BaseActivity2.class.getSimpleName();

    /** The screen a tap chose to open next, built before it is started. */
    public Intent pendingIntent;
    /** The drawer's titles, in entry order; the profile-setting button titles its screen with entry 4. */
    public String[] menuTitles;
    /** Set when the title bar's profile-setting button is in use; its click does nothing otherwise. */
    public boolean overflowReserved;
    /** Profile-setting opens the edit screen when set, else the profile screen. */
    public boolean overlayMode;

    /** Display size in pixels, read when the screen is created. */
    protected int screenWidth;
    protected int screenHeight;
    protected DrawerLayout drawerLayout;
    protected ViewGroup contentLayout;
    protected View titleBar;
    protected TextView titleText;
    /** Home button and the close/title text of the title bar. */
    protected android.widget.ImageView homeImageView;
    protected TextView closeTextView;
    /** Names the subclasses use for the same frame views: the base title, the title-bar text,
     *  the home (back) button and the content container. */
    protected TextView titleView;
    protected TextView titleTextView;
    protected android.widget.ImageView backButton;
    protected ViewGroup contentContainer;
    /** The logo image of the title bar. */
    protected android.widget.ImageView toolbarLogo;
    /** Fonts of the screen; null (system font) unless a subclass loads them. */
    protected Typeface regularTypeface;
    protected Typeface boldTypeface;
    protected int titleBarHeight;
    /** Position of the drawer entry of this screen; -1 when the screen has none. */
    protected int selectedIndex = -1;
    /** The app's primary font is used when one is configured. */
    protected boolean useCustomFont;
    /** A screen's own loading dialog, shown in place of a ProgressDialog once a screen has made it
     *  (customLoaderReady) and chosen it (useCustomLoader); none is made here. */
    protected boolean useCustomLoader;
    protected boolean customLoaderReady;
    protected android.app.Dialog customLoader;
    /** The title bar, under the name the account screens use. */
    protected View headerView;
    /** Fingerprint sign-in is offered only on a device with a fingerprint reader, and not while a
     *  screen has turned it off. */
    protected boolean fingerprintFeatureEnabled;
    protected boolean fingerprintFeatureDisabled;
    /** Set by a screen that gives its title the header font instead of the primary font; off here. */
    protected boolean isNewHmcOverlayTypefaceImmendiateUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        useCustomFont = !TextUtils.isEmpty(getResources().getString(R.string.primary_font));

        setContentView(R.layout.base_activity2);
        drawerLayout = findViewById(R.id.baseDrawerLayout);
        contentLayout = findViewById(R.id.baseContentLayout);
        titleBar = findViewById(R.id.baseTitleBar);
        headerView = titleBar;
        fingerprintFeatureEnabled = getPackageManager()
                .hasSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT);
        titleText = findViewById(R.id.baseTitleText);
        homeImageView = findViewById(R.id.homebtn);
        closeTextView = findViewById(R.id.baseCloseText);
        titleView = titleText;
        titleTextView = closeTextView;
        backButton = homeImageView;
        contentContainer = contentLayout;
        toolbarLogo = findViewById(R.id.slideMenuImageView);
        // The title bar takes the action bar's standard height of 56dp.
        titleBarHeight = Math.round(56 * metrics.density);
        titleBar.getLayoutParams().height = titleBarHeight;
    }

    /** The ProgressDialog that stands in for a screen's own loader while none is chosen. */
    private android.app.ProgressDialog progressDialogCompat;

    /**
     * Shows or hides the screen's loading indicator: the screen's own loader when it has made and
     * chosen one, else a ProgressDialog.
     */
    static void setProgressVisible(BaseActivity2 activity, boolean visible) {
        if (activity.useCustomLoader && activity.customLoaderReady) {
            if (visible) {
                activity.customLoader.show();
            } else {
                activity.customLoader.dismiss();
            }
            return;
        }
        if (visible) {
            activity.progressDialogCompat = new android.app.ProgressDialog(activity);
            activity.progressDialogCompat.setMessage(activity.getString(R.string.loading_title_label));
            activity.progressDialogCompat.setCancelable(false);
            activity.progressDialogCompat.show();
        } else if (activity.progressDialogCompat != null) {
            activity.progressDialogCompat.dismiss();
            activity.progressDialogCompat = null;
        }
    }

    /** Reloads the screen, e.g. after the user asked to check the account again. */
    public final class RefreshTask extends android.os.AsyncTask<Void, Void, Void> {

        public RefreshTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            recreate();
        }
    }
}
