/*
 * Step that, when performed, sends its callback a RequestLine built from the code 16 and null; the
 * parent argument isn't kept.
 */
package app.ui;

final class ReceiverStep extends BaseStep {

    private final ResultCallback callback;

    ReceiverStep(BatchProcessor parent, SessionHandle session, ResultCallback callback) {
        super(session);
        this.callback = callback;
    }

    @Override
    public final void perform() {
        final RequestLine line = new RequestLine(16, null);
        this.callback.send(line);
    }
}
