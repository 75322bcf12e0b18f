/*
 * Click handler that submits the form, either starting a new SubmitTask at once or adding one to
 * queuedTasks behind a task already running.
 */
package app.ui;

import android.view.View;

final class FormActivity$2 implements View.OnClickListener {
    private FormActivity activity;
    FormActivity$2(FormActivity formActivity) {
        this.activity = formActivity;
    }
    @Override
    public final void onClick(View view) {
        // Proceeds when statusCode is null or not 8. When it is exactly 8,
        // FormActivity.access$1100 must return true.
        if (this.activity.statusCode == null || this.activity.statusCode.intValue() != 8 || FormActivity.access$1100(this.activity)) {
            if (!FormActivity.isSubmitBlocked(this.activity)) {
                if (this.activity.runningTask == null) {
                    // startPendingRequest may set runningTask itself, so the null check is
                    // repeated afterwards; if it was set, the new SubmitTask is queued instead of
                    // started.
                    FormActivity.startPendingRequest(this.activity);
                    if (this.activity.runningTask == null) {
                        FormActivity formActivity = this.activity;
                        // The started task is stored in runningTask, so later clicks fall through
                        // to the queueing branches.
                        formActivity.runningTask = formActivity.new SubmitTask((byte) 0).execute(new Void[0]);
                        return;
                    }
                    this.activity.queuedTasks.add(this.activity.new SubmitTask((byte) 0));
                    return;
                }
                this.activity.queuedTasks.add(this.activity.new SubmitTask((byte) 0));
            }
        }
    }
}
