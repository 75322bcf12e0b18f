package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each callback takes a result and a MessageSummary, returning Unit. fetchOrders yields a list, the
 * others yield a single Order2.
 */
public interface OrderDataListener {
    public abstract void setMessageSource(String source);

    // Sends a new push token to the server for the current customer.
    public abstract void updatePushToken(String token);

    public abstract void fetchOrders(Function2< ? super List<Order2>, ? super MessageSummary,
            Unit> resultCallback);

    public abstract void createOrder(CreateOrderInfo order,
            Function2< ? super Order2, ? super MessageSummary, Unit> resultCallback);

    public abstract void handleEvent(OrderEventInfo order,
            Function2< ? super Order2, ? super MessageSummary, Unit> resultCallback);
}
