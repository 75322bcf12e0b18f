/*
 * Deferred createOrder call: each invoke wraps the captured data in a new CreateOrderRequest and
 * returns the unexecuted Call from an OrderApi built by the shared Retrofit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGenerator$CreateOrder extends Lambda implements Function0 {
    private CreateOrderRequestData data;

    @Override
    public final Object invoke() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.getRetrofit().create(OrderApi.class).createOrder(new CreateOrderRequest(this.data));
    }

    public ServiceGenerator$CreateOrder(CreateOrderRequestData createOrderRequestData) {
        super(0);
        this.data = createOrderRequestData;
    }
}
