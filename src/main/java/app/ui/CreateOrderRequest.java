/*
 * Value holder for one order payload; equals, hashCode and toString all defer to that payload.
 * Equality short-circuits on the same reference, then requires the same class and payloads equal
 * under Intrinsics.areEqual, which also treats two nulls as equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single CreateOrderRequestData, which the constructor passes to
 * Intrinsics.checkNotNullParameter before storing it.
 */
public final class CreateOrderRequest {
    private final CreateOrderRequestData data;

    public CreateOrderRequest(CreateOrderRequestData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @java.lang.Override
    public final int hashCode() {
        CreateOrderRequestData createOrderRequestData = this.data;
        return createOrderRequestData != null ? createOrderRequestData.hashCode() : 0;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof CreateOrderRequest) {
                if (Intrinsics.areEqual(this.data, ((CreateOrderRequest) other).data)) {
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
        // Renders as CreateOrderRequest(data=...) with the payload's own toString inside.
        return "CreateOrderRequest(data=" + this.data + ")";
    }
}
