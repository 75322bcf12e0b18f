/*
 * Deferred updateOrder call: invoke puts the captured code into the order path and wraps the
 * captured data in a new UpdateOrderRequest, returning the unexecuted PATCH Call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGenerator$UpdateOrder extends Lambda implements Function0 {
    private String code;
    private UpdateOrderRequestData data;

    @Override
    public final Object invoke() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.getRetrofit().create(OrderApi.class).updateOrder(this.code, new UpdateOrderRequest(this.data));
    }

    /**
     * str is the order code for the path; only the data goes into the body.
     */
    public ServiceGenerator$UpdateOrder(String str, UpdateOrderRequestData updateOrderRequestData) {
        super(0);
        this.code = str;
        this.data = updateOrderRequestData;
    }
}
