/*
 * Deferred postEvent call: invoke wraps the captured data in a new OrderEventRequest and returns
 * an unexecuted Call whose response body is declared Void.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGenerator$PostEvent extends Lambda implements Function0 {
    private OrderEventRequestData request;

    @Override
    public final Object invoke() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.getRetrofit().create(OrderApi.class).postEvent(new OrderEventRequest(this.request));
    }

    public ServiceGenerator$PostEvent(OrderEventRequestData orderEventRequestData) {
        // Zero arity, as Function0 requires.
        super(0);
        this.request = orderEventRequestData;
    }
}
