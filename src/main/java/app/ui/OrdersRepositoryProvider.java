package app.ui;

import android.content.Context;

/**
 * Gives the SDK's orders repositories for the application context.
 */
public final class OrdersRepositoryProvider {
    final Context applicationContext;
    private final OrdersManager.RemoteOrders remoteOrders;

    public OrdersRepositoryProvider(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.remoteOrders = new OrdersManager.RemoteOrders(new RemoteOrdersHolder(), null);
    }

    public OrdersManager.RemoteOrders getRemoteOrders() {
        return remoteOrders;
    }
}
