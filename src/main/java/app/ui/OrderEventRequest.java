/*
 * Wraps one OrderEventRequestData that the constructor requires to be non-null. equals, hashCode
 * and toString all delegate to that single field, so two requests are equal exactly when their
 * data objects are equal.
 */
package app.ui;

public final class OrderEventRequest {
    private final OrderEventRequestData data;

    public OrderEventRequest(OrderEventRequestData data) {
        Checks.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final int hashCode() {
        OrderEventRequestData orderEventRequestData = this.data;
        if (orderEventRequestData != null) {
            return orderEventRequestData.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object item) {
        if (this != item) {
            return (item instanceof OrderEventRequest) && Checks.areEqual(this.data, ((OrderEventRequest) item).data);
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OrderEventRequest(data=" + this.data + ")";
    }
}
