/*
 * Turns a fetched customer profile into an order request. On an error or a missing profile, or
 * when the stored index is negative, it dismisses progress and reports -1. Otherwise it builds
 * customer details with empty strings in place of null names, and it derives an initial order
 * state from the activity's order mode. It sends a CreateOrderInfo through the SDK orders
 * repository. The nested callback dismisses progress and reports either the error or the new order
 * id. For CREATED orders it records analytics first.
 */
package app.ui;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OrderRequestCallback implements Function2 {
    final GiftCardActivity activity;
    /**
     * Passed as the first CreateOrderInfo argument; a negative value ends the flow with -1 instead
     * of creating an order.
     */
    private int index;

    OrderRequestCallback(GiftCardActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return createOrder((Profiles.Profile)obj, (MessageSummary)obj2);
    }

    private Unit createOrder(Profiles.Profile name, MessageSummary error) {
        // Either condition fails the flow; the error may be null here when only the profile is
        // missing.
        if (error != null || name == null) {
            GiftCardActivity.dismissProgress(activity);
            GiftCardActivity.handleResult(activity, error, -1);
        } else {
            int index = this.index;
            if (index >= 0) {

                OrderState orderStateAtCreate = null;
                String partnerId = "";
                // First, last and middle names fall back to "" when null; email and phone are
                // passed through as they are.
                CustomerInfo2 customerInfo = new CustomerInfo2(name.email,
                        name.phone, name.read == null
                        ? "" : name.read, name.lastName
                        == null ? "" : name.lastName,
                        name.middleName == null ? "" : name.middleName
                );
                // Case-insensitive mapping: "advance" gives CREATED and "asap" gives READY. Any
                // other, empty or missing mode leaves the state null.
                if (activity.orderInfo != null) {
                    String mode = activity.orderInfo.mode;
                    if (!TextUtils.isEmpty(mode)) {
                        if ("advance".equalsIgnoreCase(mode)) {
                            orderStateAtCreate = OrderState.CREATED;
                        } else if ("asap".equalsIgnoreCase(mode)) {
                            orderStateAtCreate = OrderState.READY;
                        }
                    }
                }
                // partnerId stays "" when there is no order info; any exception from the
                // conversion also leaves it "".
                if (activity.orderInfo != null) {
                    try {
                        partnerId = String.valueOf(activity.orderInfo.partnerId);
                    } catch (Exception e) {

                    }
                }
                // A final copy, so the anonymous callback below can read the state chosen above.
                final OrderState stateAtCreate = orderStateAtCreate;
                Function2 callback = new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        Order2 order = (Order2)obj;
                        MessageSummary error = (MessageSummary)obj2;
                        // An error takes priority. With no error but no order, the result is
                        // reported with a null error and -1.
                        if (error != null || order == null) {
                            if (error != null) {
                                GiftCardActivity.dismissProgress(activity);
                                error.read();
                                GiftCardActivity.handleResult(activity, error, -1);
                            } else {
                                GiftCardActivity.dismissProgress(activity);
                                GiftCardActivity.handleResult(activity, null, -1);
                            }
                        } else {
                            GiftCardActivity.dismissProgress(activity);
                            int orderId = order.orderId;
                            // Only orders created in advance mode are tracked, keyed by the order
                            // id as a string together with the order info's sessionKey.
                            if (stateAtCreate == OrderState.CREATED) {
                                String eventTimestamp = activity.orderInfo.sessionKey;
                                activity.analytics.track(String.valueOf(orderId), eventTimestamp);
                                activity.analytics.read();
                            }
                            // Success passes the new order id instead of -1.
                            GiftCardActivity.handleResult(activity, null, orderId);
                        }

                        return null;
                    }
                };
                OrdersRepositoryProvider ins = SdkManager.instance.repositories();
                // Adapts the Function2 callback to the repository's callback type.
                StateChangeCallback stateCallback = new StateChangeCallback(callback);
                Checks.checkNotNull(partnerId, "partnerIdentifier");
                Checks.checkNotNull(customerInfo, "customerInfo");
                String email = customerInfo.email;
                String phone = customerInfo.phone;
                String firstName = customerInfo.firstName;
                String lastName = customerInfo.lastName;
                String middleName = customerInfo.middleName;
                // The two null slots are left unset. The state may be null when the mode matched
                // neither value.
                CreateOrderInfo info = new CreateOrderInfo(index, partnerId, email, phone, firstName, lastName, middleName, null, null, orderStateAtCreate, 128);
                Checks.checkNotNull(info, "createOrderInfo");
                Checks.checkNotNull(info, "createOrderInfo");
                ins.get().read.create.read(info, stateCallback);

                return null;

            } else {
                // A negative index is reported like a failure, with no error object and -1.
                GiftCardActivity.dismissProgress(activity);
                GiftCardActivity.handleResult(activity, null, -1);
            }


        }
        return null;
    }

}
