/*
 * Response wrapper around a list of orders; equality, hashing and text all defer to that list,
 * using the List contract of element-by-element, order-sensitive comparison.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GetOrdersResponse {
    public final java.util.List<Order> orders;

    private GetOrdersResponse(java.util.List<Order> list) {
        this.orders = list;
    }

    private GetOrdersResponse(byte b) {
        this((java.util.List) null);
    }

    public GetOrdersResponse() {
        // Passes through the byte constructor, which forwards null, so orders is null for
        // instances built here.
        this((byte) 0);
    }

    @java.lang.Override
    public final int hashCode() {
        java.util.List<Order> list = this.orders;
        return list != null ? list.hashCode() : 0;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof GetOrdersResponse) {
                if (Intrinsics.areEqual(this.orders, ((GetOrdersResponse) other).orders)) {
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
        // Prints the list under the label data, not orders.
        return "GetOrdersResponse(data=" + this.orders + ")";
    }
}
