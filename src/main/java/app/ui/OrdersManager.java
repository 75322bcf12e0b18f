package app.ui;

/**
 * The SDK's order sources.
 */
public final class OrdersManager {

    private OrdersManager() {
    }

    /**
     * The server side of the orders: holder gives the remote repository, pushHandler applies push
     * data to the stored orders. Their implementations (OrderRepository2.kt,
     * LocalOrdersRepositoryImpl.kt) are Kotlin files outside the Java build, so both stay null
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
