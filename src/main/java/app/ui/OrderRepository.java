/*
 * Declares the operations the UI relies on to fetch models, sign up, create orders with or without
 * consent, list models and watch orders. Every operation except getModels delivers its outcome
 * through a callback rather than a return value.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every operation reports through callbacks typed over AuthModels.Model and MessageSummary, with
 * Unit as the third type.
 */
public interface OrderRepository {
    void requestModel(String messageKey, Function2<? super AuthModels.Model,
                    ? super MessageSummary, Unit> callback);

    /**
     * Sign-up takes the same customer and consent records as createOrder, plus the login
     * credentials.
     */
    void signUp(CustomerInfo2 customerInfo2, LoginInfo loginInfo,
                                        CustomerConsent consent, Function2<? super AuthModels.Model, ? super MessageSummary, Unit> result);

    void createOrder(CustomerInfo2 customerInfo2, CustomerConsent consent,
                                            Function2<? super AuthModels.Model,
                                                    ? super MessageSummary, Unit> result);

    void createOrderWithoutConsent(CustomerInfo2 customerInfo2,
                                                        Function2<? super AuthModels.Model,
                                                                ? super MessageSummary, Unit> result);

    /**
     * This is the only operation that returns its result directly instead of through a callback.
     */
    public List<AuthModels.Model> getModels();

    public void observeOrders(Function1<? super MessageSummary, Unit> orders);
}
