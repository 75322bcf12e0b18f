package app.ui;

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
            attributes.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.activity.getWindow().setAttributes(attributes);
            // 1 is SYSTEM_UI_FLAG_LOW_PROFILE, which dims the system bars while fullscreen.
            this.activity.getWindow().getDecorView().setSystemUiVisibility(1);
            return;
        }
        attributes = this.activity.getWindow().getAttributes();
        // -1025 is ~0x400 and clears FLAG_FULLSCREEN; -129 below is ~0x80 and clears
        // FLAG_KEEP_SCREEN_ON.
        attributes.flags &= -1025;
        attributes.flags &= -129;
        this.activity.getWindow().setAttributes(attributes);
        this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }
}
