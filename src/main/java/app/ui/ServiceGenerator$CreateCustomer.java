/*
 * Deferred createCustomer call for ServiceGenerator.executeCall: invoke builds an OrderApi from
 * the shared Retrofit and returns an unexecuted Call that posts the captured request.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGenerator$CreateCustomer extends Lambda implements Function0 {
    private CreateCustomerRequest request;

    @Override
    public final Object invoke() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.getRetrofit().create(OrderApi.class).createCustomer(this.request);
    }

    public ServiceGenerator$CreateCustomer(CreateCustomerRequest createCustomerRequest) {
        // Arity 0, matching Function0.
        super(0);
        this.request = createCustomerRequest;
    }
}
