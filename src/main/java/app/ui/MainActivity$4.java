/*
 * Switches the activity window in and out of fullscreen as the video client reports changes.
 * Entering sets FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and dims the system bars. Leaving clears
 * both flags and shows the system UI again.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

final class MainActivity$4 implements FullscreenVideoClient.FullscreenListener {
    private MainActivity activity;

    MainActivity$4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFullscreenChanged(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
            // OR-ing keeps every flag already set on the window.
            attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | attributes.flags;
            attributes.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // The changed attributes take effect only once they are written back with
            // setAttributes.
            this.activity.getWindow().setAttributes(attributes);
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            return;
        }
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        // The complements of those flags clear exactly those bits.
        attributes.flags = ~WindowManager.LayoutParams.FLAG_FULLSCREEN & attributes.flags;
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        this.activity.getWindow().setAttributes(attributes);
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
