/*
 * Deferred updateCustomer call: each invoke creates an OrderApi from the shared Retrofit and
 * returns a new unexecuted Call carrying the captured request as its PUT body.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGenerator$UpdateCustomer extends Lambda implements Function0 {
    private UpdateCustomerRequest request;

    @Override
    public final Object invoke() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.getRetrofit().create(OrderApi.class).updateCustomer(this.request);
    }

    public ServiceGenerator$UpdateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        super(0);
        this.request = updateCustomerRequest;
    }
}
