/*
 * Discards every message and error by doing nothing.
 */
package app.ui;

final class EmptyMessageListener implements MessageListener {

    @Override
    public final void onMessage(Object message) {
    }

    @Override
    public final void onError(ErrorResponse t) {
    }
}
