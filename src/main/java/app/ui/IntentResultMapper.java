/*
 * Adapts an IntentHandlingService to IntentTaskHandler by passing each intent to its processIntent
 * and returning that result unchanged.
 */
package app.ui;

import android.content.Intent;

public final class IntentResultMapper implements IntentTaskHandler {
    private IntentHandlingService dispatcher;

    public IntentResultMapper() {}

    public IntentResultMapper(IntentHandlingService dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final TaskResult handle(Intent intent) {
        return dispatcher.processIntent(intent);
    }
}
