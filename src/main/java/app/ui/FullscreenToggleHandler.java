package app.ui;

import android.view.View;
import android.view.WindowManager;

/**
 * Switches the window in and out of fullscreen: entering hides the status bar and keeps the screen on,
 * leaving undoes both.
 */
final class FullscreenToggleHandler implements FullscreenVideoClient.FullscreenListener {
    private ExternalBrowserActivity activity;

    FullscreenToggleHandler(ExternalBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFullscreenChanged(boolean enterFullscreen) {
        if (enterFullscreen) {
            WindowManager.LayoutParams attrs = this.activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.activity.getWindow().setAttributes(attrs); // flags meant to hide status bar and keep screen on during play
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        } else {
            WindowManager.LayoutParams attrs = this.activity.getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.activity.getWindow().setAttributes(attrs);
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
