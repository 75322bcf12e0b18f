package app.ui;

import android.view.View;

/**
 * A web screen opened after a Facebook sign-in: a page in a web view with a loading indicator,
 * full screen for embedded video, and bottom bar buttons to the home, menu, rewards, locations,
 * ordering and third-party sign-on screens. Only what its listeners use is here; the screen's own
 * setup (its layout and page) was not recovered.
 */
public class MainActivity extends BaseActivity {

    /** Shown while a page loads in the web view. */
    View loadingIndicator;
}
