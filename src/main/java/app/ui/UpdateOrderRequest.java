/*
 * Request body for updateOrder that nests the order fields under a single data field, with
 * equality, hashing and toString all based on that field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateOrderRequest {
    private final UpdateOrderRequestData data;

    public UpdateOrderRequest(UpdateOrderRequestData updateOrderRequestData) {
        this.data = updateOrderRequestData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateOrderRequest) && Intrinsics.areEqual(this.data, ((UpdateOrderRequest) obj).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UpdateOrderRequestData updateOrderRequestData = this.data;
        // A null data hashes to 0, and equals compares through Intrinsics.areEqual, so two
        // requests with null data are equal.
        if (updateOrderRequestData != null) {
            return updateOrderRequestData.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateOrderRequest(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
