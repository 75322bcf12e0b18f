/*
 * Deferred signUpCustomer call: invoke builds an OrderApi from the shared Retrofit and returns an
 * unexecuted Call that sends the captured request as the PUT body.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGenerator$SignUpCustomer extends Lambda implements Function0 {
    private SignUpCustomerRequest request;

    @Override
    public final Object invoke() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.getRetrofit().create(OrderApi.class).signUpCustomer(this.request);
    }

    public ServiceGenerator$SignUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        super(0);
        this.request = signUpCustomerRequest;
    }
}
