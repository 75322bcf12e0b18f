package app.ui;

/**
 * The SDK's order sources.
 */
public final class OrdersManager {

    private OrdersManager() {
    }

    /**
     * The server side of the orders: holder gives the remote repository (RemoteOrdersRepository),
     * pushHandler applies push data to the stored orders. The push handler's implementation
     * (LocalOrdersRepositoryImpl.kt) is a Kotlin file outside the Java build, so it stays null
     * until one is handed in.
     */
    public static final class RemoteOrders {
        public final RemoteOrdersHolder holder;
        public final OrderEventStream pushHandler;

        public RemoteOrders(RemoteOrdersHolder holder, OrderEventStream pushHandler) {
            this.holder = holder;
            this.pushHandler = pushHandler;
        }
    }
}
