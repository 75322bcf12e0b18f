package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Common base of the app's screens: a fragment-capable activity under the platform action bar,
 * laid out as a drawer screen with a title over a content container. Subclasses add their
 * content to contentLayout and show their title in titleView.
 */
public abstract class BaseActivity extends FragmentActivity {

    /** Display size in pixels, read when the screen is created. */
    protected int screenWidth;
    protected int screenHeight;
    protected DrawerLayout drawerLayout;
    protected ViewGroup contentLayout;
    protected TextView titleView;
    /** The title bar's image and distance chooser, hidden until a screen shows them. */
    protected android.widget.ImageView titleImage;
    protected android.widget.Spinner distanceSpinner;
    /** The title bar over the content, and its home button (hidden until a screen shows it). */
    protected View headerView;
    protected View homeButton;
    /** The thin line under the title bar; a screen hides it when its content starts with its own bar. */
    protected View titleSeparator;
    /** Optional faces for titles and body text; null keeps the layout's fonts. */
    protected Typeface titleTypeface;
    protected Typeface bodyTypeface;
    /** Set by a screen that gives its title the header font instead of the primary font; off here. */
    protected boolean customFontsEnabled;
    /** A screen's own loading dialog, shown in place of a ProgressDialog once a screen has made it
     *  (customLoaderReady) and chosen it (useCustomLoader); none is made here. */
    protected boolean useCustomLoader;
    protected boolean customLoaderReady;
    protected android.app.Dialog customLoader;
    /** Position selected in the side menu; -1 when none. */
    public static int selectedPosition = -1;
    protected String title;
    /** Set by the home screen, whose back press leaves the app. */
    protected boolean isHomeScreen;
    /** Position of the bottom bar tab of this screen; -1 when none is selected. */
    protected int selectedTab = -1;
    /** Drawer menu position last chosen; -1 when none. Screens reset it before leaving. */
    public static int selectedIndex = -1;
    /** Shared by every screen: the sign-in screen sets it to 1 on each resume, the gift screen to -1 before handing over. */
    public static int splitBackground;
    /** A page handed over in the "loadWebview" extra to show in a web view. */
    protected Bundle webviewBundle;

    // Opens an enforcement screen for a bot-defence answer, from the context the SDK was started with.
    public static void launch(TrackingData tracking, Class<? extends BaseActivity> screen) {
        Context context = PxController.getInstance().context;
        Intent intent = new Intent(context, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        setContentView(R.layout.base_activity2);
        drawerLayout = findViewById(R.id.baseDrawerLayout);
        contentLayout = findViewById(R.id.baseContentLayout);
        titleView = findViewById(R.id.baseTitleText);
        headerView = findViewById(R.id.baseTitleBar);
        homeButton = findViewById(R.id.homebtn);
        titleSeparator = findViewById(R.id.underlineView);
        titleImage = findViewById(R.id.slideMenuImageView);
        distanceSpinner = findViewById(R.id.action_bar_spinner);
    }

    /** The screen's fragment manager, as pager adapters take it. */
    protected PageFragmentManager getPageFragmentManager() {
        return new PageFragmentManager(getSupportFragmentManager());
    }

    /** A stored on/off setting of the app; false when it was never stored. */
    protected boolean getBoolean(String key) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, false);
    }

    /**
     * Would read the first name of the signed-in account and keep it under "userFirstName"; the
     * request is in no file, so no name is loaded and nothing is kept.
     */
    protected class FirstNameTask extends android.os.AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            return null;
        }
    }
}
