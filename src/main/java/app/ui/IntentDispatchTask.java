/*
 * Runs an intent through a service's handleIntent on whatever thread executes it, then completes
 * the holder's task.
 */
package app.ui;

import android.content.Intent;

public final class IntentDispatchTask implements Runnable {
    private IntentHandlingService dispatcher;
    private Intent intent;
    private TaskResultSource holder;

    public IntentDispatchTask() {}

    public IntentDispatchTask(IntentHandlingService dispatcher, Intent intent, TaskResultSource holder) {
        this.dispatcher = dispatcher;
        this.intent = intent;
        this.holder = holder;
    }

    @Override
    public final void run() {
        IntentHandlingService service = dispatcher;
        Intent intent = this.intent;
        TaskResultSource source = holder;
        try {
            service.handleIntent(intent);
        } finally {
            // Completing with null inside finally releases anyone waiting on the task even when
            // handleIntent throws.
            source.task.setResult(null);
        }
    }
}
