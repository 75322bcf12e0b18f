/*
 * Response wrapper around one Customer with value equality, hashing and text based on that
 * Customer.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerResponse {
    public final Customer data;

    private CustomerResponse(Customer customer) {
        this.data = customer;
    }

    private CustomerResponse(byte b) {
        // The byte argument is ignored; this constructor only forwards null to the Customer
        // constructor.
        this((Customer) null);
    }

    public CustomerResponse() {
        // Chains through the byte constructor, so an instance made this way always has data null,
        // hashes to 0 and prints as CustomerResponse(data=null).
        this((byte) 0);
    }

    @java.lang.Override
    public final int hashCode() {
        Customer customer = this.data;
        return customer != null ? customer.hashCode() : 0;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof CustomerResponse) {
                if (Intrinsics.areEqual(this.data, ((CustomerResponse) other).data)) {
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
        return "CustomerResponse(data=" + this.data + ")";
    }
}
