/*
 * Runnable that, when run, hands the session state to the session callbacks' onComplete.
 */
package app.ui;

final class CompletionNotifier implements Runnable {

    private final Session session;

    CompletionNotifier(Session session) {
        this.session = session;
    }

    @Override
    public final void run() {
        this.session.callbacks.onComplete(this.session.state);
    }
}
