/*
 * Moves the OloActivity window into and out of fullscreen when FullscreenVideoClient reports a
 * change. Entering sets the fullscreen and keep-screen-on window flags and dims the system bars.
 * Leaving clears both flags and restores normal system UI visibility.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

final class OloActivity$6 implements FullscreenVideoClient.FullscreenListener {
    private OloActivity activity;

    OloActivity$6(OloActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFullscreenChanged(boolean fullscreen) {
        WindowManager.LayoutParams attributes;
        if (fullscreen) {
            attributes = this.activity.getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // Keep-screen-on stops the display from sleeping while the window stays fullscreen.
            attributes.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // The changed params must be passed back through setAttributes; editing the flags
            // field alone does not update the window.
            this.activity.getWindow().setAttributes(attributes);
            // Low profile dims the system bars while fullscreen.
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            // Returning early means the exit path below runs only when fullscreen is false.
            return;
        }
        attributes = this.activity.getWindow().getAttributes();
        // Clearing with AND NOT removes just these two bits and leaves every other window flag as
        // it was.
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        this.activity.getWindow().setAttributes(attributes);
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
