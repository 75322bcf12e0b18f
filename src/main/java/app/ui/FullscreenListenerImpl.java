package app.ui;

final class FullscreenListenerImpl
    implements FullscreenVideoClient.FullscreenListener
{
    
    /**
     * true enters fullscreen and false undoes the same flags.
     */
    public final void onFullscreenChanged(boolean flag)
    {
        if (flag)
        {
            android.view.WindowManager.LayoutParams layoutparams = host.getWindow().getAttributes();
            // 0x400 is FLAG_FULLSCREEN and 0x80 is FLAG_KEEP_SCREEN_ON, so the status bar hides
            // and the screen stays on during video.
            layoutparams.flags = layoutparams.flags | 0x400;
            layoutparams.flags = layoutparams.flags | 0x80;
            host.getWindow().setAttributes(layoutparams);
            // 1 is SYSTEM_UI_FLAG_LOW_PROFILE, which dims the system bars.
            host.getWindow().getDecorView().setSystemUiVisibility(1);
            return;
        }
        else
        {
            android.view.WindowManager.LayoutParams layoutparams1 = host.getWindow().getAttributes();
            // 0xfffffbff is ~0x400 and 0xffffff7f is ~0x80, clearing just those two bits and
            // leaving the other window flags as they were.
            layoutparams1.flags = layoutparams1.flags & 0xfffffbff;
            layoutparams1.flags = layoutparams1.flags & 0xffffff7f;
            host.getWindow().setAttributes(layoutparams1);
            host.getWindow().getDecorView().setSystemUiVisibility(0);
            return;
        }
    }
    
    private VideoBrowserActivity host;
    
    FullscreenListenerImpl(VideoBrowserActivity videobrowseractivity)
    {
        super();
        host = videobrowseractivity;
    }
}
