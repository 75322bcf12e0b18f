package app.ui;

import com.radiusnetworks.flybuy.sdk.manager.CustomerManager;

/**
 * Reads the SDK's current customer. The customer's id is the one FlybuyApi holds once the
 * customer was fetched or created; with none (an empty id) there is no current customer.
 */
public final class CurrentCustomerUseCase {
    public final AppContext customersRepository;
    /** The SDK's customer calls: sign-in, registration and sign-in with a saved token. */
    public final CustomerManager customerService;

    public CurrentCustomerUseCase(AppContext customersRepository) {
        this.customersRepository = customersRepository;
        this.customerService = new CustomerManager();
    }

    /** The current customer, or null when there is none. */
    public blm.RemoteActionCompatParcelizer execute() {
        String id = FlybuyApi.getCustomerId();
        if (id == null || id.isEmpty()) {
            return null;
        }
        return new blm.RemoteActionCompatParcelizer(id);
    }
}
