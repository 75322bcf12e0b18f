/*
 * Registers a customer after an earlier step succeeds: when that step yields a token response, it
 * builds customer info from the stored name, email, phone and zip and registers it, and
 * registration's own result goes to the wrapped callback. When the response is null, the wrapped
 * callback receives null and the error at once.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomerInfoCallback implements Function2<AuthModels.TokenResponse, MessageSummary, Unit>  {

    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String zip;
    private Function2<AuthModels.TokenResponse, MessageSummary, Unit> callback;
  
    public CustomerInfoCallback(String firstName, String lastName, String email, String phone, String zip, Function2<AuthModels.TokenResponse, MessageSummary, Unit> fn) {
      super();
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.phone = phone;
      this.zip = zip;
      this.callback = fn;
    }

    @Override
    final public Unit invoke(AuthModels.TokenResponse order, MessageSummary error) {
        // Only whether the response is non-null matters here; none of its contents are read.
        if (order != null) {
            final CustomerInfo2 customerInfo =
                    new CustomerInfo2(firstName, lastName, email, phone, zip);
            final Function2<AuthModels.TokenResponse, MessageSummary, Unit> callback = this.callback;
            final AppContext appContext = app.ui.SdkManager.getAppContext();
            // The wrapped callback is handed to registerCustomer directly, so it is invoked by the
            // service rather than by this object.
            new CurrentCustomerUseCase(OrdersRepositoryFactory.create(appContext.context)).customerService.registerCustomer(customerInfo, callback);
        }
        else {
            this.callback.invoke(null,error);
        }
        return null;
    }
}
