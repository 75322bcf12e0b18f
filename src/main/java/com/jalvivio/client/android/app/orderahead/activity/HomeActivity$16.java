/*
 * Handles the yes and no buttons of a prompt about the gcm_checkbox_mode setting. Either answer
 * first records dialog_Shown as true in the private PREFERENCE preferences. It then hands the
 * activity, the key and the answer, as the string "true" or "false", to a static
 * IconCompatParcelizer method found by reflection. Any other button id skips both steps. The
 * dialog is dismissed in every case that does not throw.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.DialogActionListener;
import app.ui.ReflectionLoader;

final class HomeActivity$16 implements DialogActionListener {
    private HomeActivity activity;

    HomeActivity$16(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        try {
            if (buttonId == R.id.confirm_yes_btn) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the flag is readable before the reflective call runs.
                this.activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                HomeActivity homeActivity = this.activity;
                try {
                    Object[] args = new Object[3];
                    // The answer goes in as a string, not a Boolean, to match the String parameter
                    // types requested from getMethod.
                    args[2] = "true";
                    args[1] = "gcm_checkbox_mode";
                    args[0] = homeActivity;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ReflectionLoader.load((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                            (char) (android.os.Process.myTid() >> 22)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps the target's own exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the real error. Lookup failures have no cause
                    // and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (buttonId == R.id.confirm_no_btn) {
                this.activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                HomeActivity homeActivity = this.activity;
                try {
                    Object[] args = new Object[3];
                    args[2] = "false";
                    args[1] = "gcm_checkbox_mode";
                    args[0] = homeActivity;
                    int i = Color.blue(0) + 5;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ReflectionLoader.load(i, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as the yes branch: a wrapped failure inside the target
                    // method is rethrown as itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached for every button id, unknown ones included, unless a step above threw.
            dialog.dismiss();
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave the handler unchanged, without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
