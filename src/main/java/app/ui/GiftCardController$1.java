/*
 * Handles a tap on one entry of a GiftCardController list, captured with its position and the
 * hosting activity. With more than one item it asks a ClassRegistry-resolved method, given the
 * controller's context, for a boolean. On true it stores the entry at position as the selected
 * URL, clears loadComplete, starts a LoadTask on that URL and refreshes the presenter. On false it
 * passes the activity, the not_connected string and true to another resolved method.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class GiftCardController$1 implements View.OnClickListener {
    private GiftCardController controller;
    private int position;
    private Activity activity;

    GiftCardController$1(GiftCardController controller, int position, Activity activity) {
        this.controller = controller;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // With zero or one item a tap does nothing.
            if (this.controller.items.size() > 1) {
                Context context = this.controller.context;
                boolean connected;
                // reflectively resolved check; a false result shows the "not connected" message
                try {
                    Object[] args = {context};
                    // The result is cast to Boolean and unboxed, so a null return would throw
                    // NullPointerException here.
                    connected = (Boolean) ((Class) ClassRegistry.write(TextUtils.indexOf("", '0', 0) + 6,
                            View.MeasureSpec.getSize(0) + 47, (char) (TextUtils.lastIndexOf("", '0') + 1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    String url = this.controller.items.get(this.position).toString();
                    this.controller.selectedUrl = url;
                    // Cleared before execute so the state reads unfinished while the new load
                    // runs.
                    this.controller.loadComplete = false;
                    // execute is given an empty String array; the URL reaches the task through its
                    // constructor, and the started task is handed to runTask.
                    GiftCardController.runTask(this.controller.new LoadTask(url).execute(new String[0]));
                    this.controller.presenter.refresh();
                    return;
                }
                String message = this.controller.context.getResources().getString(R.string.not_connected);
                try {
                    // Filled in the order Activity, String, boolean of the looked-up signature.
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this.activity;
                    int first = View.resolveSizeAndState(0, 0, 0) + 5;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassRegistry.write(first, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                            (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls leave onClick unwrapped via rethrow.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
