package app.ui;

import android.view.WindowManager;

/**
 * Switches the window in and out of fullscreen as video playback changes.
 */
final class MainActivity$4 implements FullscreenVideoClient.FullscreenListener {
    private MainActivity activity;

    MainActivity$4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFullscreenChanged(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
            // 1024 is FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON; visibility 1 is
            // SYSTEM_UI_FLAG_LOW_PROFILE.
            attributes.flags = 1024 | attributes.flags;
            MainActivity mainActivity = this.activity;
            attributes.flags |= 128;
            mainActivity.getWindow().setAttributes(attributes);
            this.activity.getWindow().getDecorView().setSystemUiVisibility(1);
            return;
        }
        WindowManager.LayoutParams attributes2 = this.activity.getWindow().getAttributes();
        // -1025 and -129 are the complements of those flags, clearing exactly those bits.
        attributes2.flags = -1025 & attributes2.flags;
        MainActivity mainActivity2 = this.activity;
        attributes2.flags &= -129;
        mainActivity2.getWindow().setAttributes(attributes2);
        this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }
}
