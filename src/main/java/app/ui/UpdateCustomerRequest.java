/*
 * Value wrapper holding one UpdateCustomerRequestData; equality, hash and text form all come from
 * that single field.
 */
package app.ui;

public final class UpdateCustomerRequest {

    private final UpdateCustomerRequestData data;

    public UpdateCustomerRequest(UpdateCustomerRequestData data) {
        Checks.requireNonNull(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UpdateCustomerRequest) {
                UpdateCustomerRequest updateCustomerRequest = (UpdateCustomerRequest) object;
                // Two requests are equal exactly when their wrapped data compares equal through
                // Checks.areEqual.
                if (Checks.areEqual(data, (Object) updateCustomerRequest.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the data's own hash, keeping it consistent with equals; a null data would
        // give 0.
        return data != null ? data.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder().append("UpdateCustomerRequest(").append("data=");
        UpdateCustomerRequestData updateCustomerRequestData = data;
        // Produces "UpdateCustomerRequest(data=...)" using the nested data's toString.
        return append.append(updateCustomerRequestData).append(")").toString();
    }
}
