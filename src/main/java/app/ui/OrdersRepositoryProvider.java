package app.ui;

import android.content.Context;

/**
 * Gives the SDK's orders repositories for the application context.
 */
public final class OrdersRepositoryProvider {
    final Context applicationContext;
    private final OrdersManager.RemoteOrders remoteOrders;
    private final RepositoryComponent component;

    public OrdersRepositoryProvider(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.remoteOrders = new OrdersManager.RemoteOrders(
                new RemoteOrdersHolder(new RemoteOrdersRepository(this.applicationContext)), null);
        this.component = new RepositoryComponent(remoteOrders.holder);
    }

    /** The order repositories, over the same remote orders holder. */
    public RepositoryComponent get() {
        return component;
    }

    public OrdersManager.RemoteOrders getRemoteOrders() {
        return remoteOrders;
    }
}
