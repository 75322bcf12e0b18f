package app.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * Generic dialog cancel listener invoked when a dialog is cancelled. Cancels
 * the specified asynchronous task.
 *
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private AsyncTask task;

    public DialogCancelListener(final AsyncTask connectToIngenicoTerminalTaskParam) {
        task = connectToIngenicoTerminalTaskParam;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Passing true interrupts the task's thread if it is already running. A null task throws
        // here.
        task.cancel(true);
    }
}
