/*
 * Handler that forwards messages whose what is 1 to the tracker's UI thread as a
 * CheckInTracker$5$2 runnable. Every message, forwarded or not, is also passed to the base
 * handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

final class CheckInTracker$5 extends Handler
{
    final CheckInTracker tracker;

    CheckInTracker$5(
            final CheckInTracker _tracker)
    {
        super();
        tracker =
                _tracker;
    }

    @Override
    public final void handleMessage(
            final Message _message)
    {
        if (_message.what == 1)
        {
            tracker.runOnUiThread(new CheckInTracker$5$2(this, _message));
        }

        super.handleMessage(_message);
    }
}
