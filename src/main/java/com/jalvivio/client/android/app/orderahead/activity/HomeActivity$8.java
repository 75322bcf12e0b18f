/*
 * Dismisses the dialog after the yes or no path, and also for any unrecognised button id. The no
 * path hands the activity, the unverified-email recharge message and true to a static read method
 * found by reflection. If that call throws, dismiss is skipped and the exception propagates
 * unchecked, so the dialog stays open.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.DialogActionListener;
import app.ui.ReflectionLoader;

/**
 * Yes/no handler for email verification. Yes starts a RefreshTask (the email check); no reports that
 * recharge cannot continue.
 */
final class HomeActivity$8 implements DialogActionListener {
    private HomeActivity activity;

    HomeActivity$8(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        try {
            if (buttonId == R.id.confirm_yes_btn) {
                this.activity.new RefreshTask((byte) 0).execute(new Void[0]);
            } else if (buttonId == R.id.confirm_no_btn) {
                HomeActivity homeActivity = this.activity;
                String message = homeActivity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
                try {
                    // Order must match read(Activity, String, boolean); true is boxed and unboxed
                    // by invoke.
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = homeActivity;
                    int i = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int j = ExpandableListView.getPackedPositionType(0L) + 47;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) ReflectionLoader.load(i, j,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // An exception from inside read arrives wrapped; its cause is rethrown so the
                    // original error is reported.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs only if nothing above threw, including for ids that match neither button.
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is rethrown with its own type.
        throw (T) thrown;
    }
}
