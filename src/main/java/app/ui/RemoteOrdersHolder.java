/*
 * Holds one OrderDataListener; the one-argument constructor rejects null through Checks, while the
 * no-argument constructor leaves it null.
 */
package app.ui;

public final class RemoteOrdersHolder {
    public OrderDataListener remoteOrdersRepository;

    public RemoteOrdersHolder() {
    }

    public RemoteOrdersHolder(OrderDataListener orderDataListener) {
        Checks.checkNotNullParameter(orderDataListener, "remoteOrdersRepository");
        this.remoteOrdersRepository = orderDataListener;
    }
}
