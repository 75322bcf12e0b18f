package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class DialogResultHandler implements DialogActionListener {

    private boolean clearAdapter;
    private Activity activity;

    /**
     * DialogResultHandler constructor.
     *
     * @param clearAdapterObject When true, pressing OK returns to the home screen and asks it to clear its adapter object.
     * @param activityThatStartedThis The activity hosting this class.
     */
    public DialogResultHandler(final boolean clearAdapterObject, final Activity activityThatStartedThis) {
        clearAdapter = clearAdapterObject;
        activity = activityThatStartedThis;
    }

    @Override
    public void onDialogAction(final int requestCode, final Dialog dialog) {
        // Only the OK button acts: it dismisses the dialog, and when clearAdapter is set it also
        // returns home. Other request codes do nothing.
        if (requestCode == R.id.okButton) {
            dialog.dismiss();
            // if needed, go back to home screen and clear adapter object
            if (clearAdapter) {
                // The home screen is reached by an implicit action built from the package name, so
                // a matching intent filter must be declared.
                final Intent intent = new Intent(activity.getPackageName() + ".HomeActivity");
                intent.putExtra("IsNeedToClearAdapterObject", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NEW_TASK with CLEAR_TASK drops the current back stack, leaving the home screen
                // as the task's only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            }
        }
    }
}
