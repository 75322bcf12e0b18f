/*
 * Task bound to a WorkerThread whose execute() passes the value 1 to the stored Completer.
 */
package app.ui;

final class CompleteTask extends Task {

    private final Completer completer;

    CompleteTask(Completer completer, WorkerThread thread) {
        super(thread);
        this.completer = completer;
    }

    @Override
    public final void execute() {
        completer.complete(1);
    }
}
