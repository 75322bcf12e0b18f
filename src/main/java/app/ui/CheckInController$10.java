package app.ui;

import android.view.View;

/**
 * Runs the base handling first, then calls read and
 * MediaBrowserCompat$CustomActionResultReceiver(false) on the same info.
 */
final class CheckInController$10 extends setStatusBarBackgroundResource {

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(final View v, ReflectiveGenericLifecycleObserver info) {
        super.MediaBrowserCompat$CustomActionResultReceiver(v, info);
        info.read(ReflectiveGenericLifecycleObserver.read.MediaBrowserCompat$CustomActionResultReceiver);
        info.MediaBrowserCompat$CustomActionResultReceiver(false);
    }
}
