/*
 * Validates the sign-in form on click. It then either starts a SignInTask from the collected
 * record data, kept in the activity's currentTask, or shows a message through a static read method
 * looked up by reflection. The signInMode flag decides which fields are required. Any throwable,
 * including a cause unwrapped from reflection, leaves onClick unchecked.
 */
package app.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ThemeSettingsActivity$2 implements OnClickListener {
    private ThemeSettingsActivity activity;
    ThemeSettingsActivity$2(ThemeSettingsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick (View v) {
        try {
            // Record data is collected before any check, so it is gathered even when validation
            // fails.
            RecordData recordData = ThemeSettingsActivity.collectRecordData(activity);
            // In sign-in mode, a non-blank card number alone starts login; without one, both
            // other fields must be non-blank, else a message is shown.
            if(activity.signInMode) {
                if (activity.printedCardNumberField.getText().toString().trim().length() > 0) {
                    // The task returned by execute() is stored in currentTask, where the other
                    // click handlers cancel it.
                    activity.currentTask = activity.new SignInTask(recordData).execute();
                }
                else if (activity.usernameField.getText().toString().trim().length() == 0 || activity.passwordField.getText().toString().trim().length() == 0) {

                    String message = activity.getString(R.string.more_auth_fields_required);
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The message dialog class is resolved at runtime and its static read(Activity, String, boolean) invoked
                        ((Class<?>) ClassResolver.resolve(5 - (android.os.Process.myPid() >> 22),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, message, Boolean.FALSE);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by read in
                        // InvocationTargetException, so rethrowing its cause surfaces the original
                        // exception. A throwable without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else {
                    // The card number is blank, but username and password are both filled, so
                    // sign-in goes ahead with the collected data.
                    activity.currentTask = activity.new SignInTask(recordData).execute();
                }
            } else {
                // Outside sign-in mode, only a non-blank card number starts login.
                if (activity.printedCardNumberField.getText().toString().trim().length() > 0) {
                    activity.currentTask = activity.new SignInTask(recordData).execute();
                } else {
                    String message = activity.getString(R.string.valid_edit_text_required);
                    try {
                        ((Class<?>) ClassResolver.resolve(4 - android.os.Process.getGidForName(""),
                                TextUtils.indexOf("", '0', 0) + 48,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, message, Boolean.FALSE);
                    } catch (Throwable e) {
                        // Unwraps the invocation cause the same way as the sign-in branch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets onClick, which declares no checked exceptions, pass on the checked
            // throwables caught above unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
