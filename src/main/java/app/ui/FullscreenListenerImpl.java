package app.ui;

import android.view.View;
import android.view.WindowManager;

final class FullscreenListenerImpl
    implements FullscreenVideoClient.FullscreenListener
{
    
    /**
     * true enters fullscreen and false undoes the same flags.
     */
    public final void onFullscreenChanged(boolean fullscreen)
    {
        if (fullscreen)
        {
            android.view.WindowManager.LayoutParams layoutparams = host.getWindow().getAttributes();
            // The status bar hides and the screen stays on during video.
            layoutparams.flags = layoutparams.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            layoutparams.flags = layoutparams.flags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            host.getWindow().setAttributes(layoutparams);
            // Low profile dims the system bars.
            host.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            return;
        }
        else
        {
            android.view.WindowManager.LayoutParams layoutparams = host.getWindow().getAttributes();
            // Clears just those two bits, leaving the other window flags as they were.
            layoutparams.flags = layoutparams.flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            layoutparams.flags = layoutparams.flags & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            host.getWindow().setAttributes(layoutparams);
            host.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            return;
        }
    }
    
    private VideoBrowserActivity host;
    
    FullscreenListenerImpl(VideoBrowserActivity activity)
    {
        super();
        host = activity;
    }
}
