package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
    protected String title;
    /** Set by the home screen, whose back press leaves the app. */
    protected boolean isHomeScreen;
    /** Position of the bottom bar tab of this screen; -1 when none is selected. */
    protected int selectedTab = -1;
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
    }
}
