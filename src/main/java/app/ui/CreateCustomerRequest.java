/*
 * Value holder for one customer payload, with equality, hashing and text all delegating to that
 * payload. Two requests are equal exactly when their payloads are equal by Intrinsics.areEqual,
 * and hashCode returns the payload's own hash, so the two methods agree.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single CustomerData, which the constructor passes to Intrinsics.checkNotNullParameter
 * before storing it.
 */
public final class CreateCustomerRequest {
    private final CustomerData data;

    public CreateCustomerRequest(CustomerData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @java.lang.Override
    public final int hashCode() {
        CustomerData customerData = this.data;
        // The null branch returns 0; an instance built through the constructor never reaches it.
        return customerData != null ? customerData.hashCode() : 0;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof CreateCustomerRequest) {
                if (Intrinsics.areEqual(this.data, ((CreateCustomerRequest) other).data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "CreateCustomerRequest(data=" + this.data + ")";
    }
}
