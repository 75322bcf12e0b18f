/*
 * Stateless deferred getOrders call kept as one shared INSTANCE; each invoke builds an OrderApi
 * from the shared Retrofit and returns a new unexecuted Call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGenerator$GetOrders extends Lambda implements Function0 {
    public static final ServiceGenerator$GetOrders INSTANCE = new ServiceGenerator$GetOrders();

    @Override
    public final Object invoke() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.getRetrofit().create(OrderApi.class).getOrders();
    }

    ServiceGenerator$GetOrders() {
        super(0);
    }
}
