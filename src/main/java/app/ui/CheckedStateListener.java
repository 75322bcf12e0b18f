/*
 * Forwards each checked-state change to the owner's handler as message code 1 carrying the
 * boolean, for the owner to process on delivery.
 */
package app.ui;

final class CheckedStateListener implements CheckedStateSource.Listener {
    private final MessageDispatcher owner;

    CheckedStateListener(final MessageDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(final boolean isChecked) {
        this.owner.handler.sendMessage(this.owner.handler.obtainMessage(1, isChecked));
    }
}
