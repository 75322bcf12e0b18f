/*
 * Value wrapper holding one SignUpRequestData, with equals, hashCode and toString all taken from
 * that single field.
 */
package app.ui;

public final class SignUpCustomerRequest {

    private final SignUpRequestData data;

    public SignUpCustomerRequest(SignUpRequestData data) {
        Checks.requireNonNull(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SignUpCustomerRequest) {
                SignUpCustomerRequest signUpCustomerRequest = (SignUpCustomerRequest) object;
                // Two requests are equal exactly when their data objects are equal by
                // Checks.areEqual.
                if (Checks.areEqual(data, (Object) signUpCustomerRequest.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the data's own hash, so equal requests hash alike; a null data would give 0.
        return data != null ? data.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder().append("SignUpCustomerRequest(").append("data=");
        SignUpRequestData signUpRequestData = data;
        // Produces "SignUpCustomerRequest(data=...)" with the nested data's own toString inside.
        return append.append(signUpRequestData).append(")").toString();
    }
}
