/*
 * Holds one Order in a public final field. The only public constructor chains through the private
 * byte constructor to the Order constructor with null, so code shown here always leaves data null.
 * Equality and hashing follow data alone.
 */
package app.ui;

public final class OrderResponse {
    public final Order data;

    private OrderResponse(Order data) {
        this.data = data;
    }

    private OrderResponse(byte b) {
        this((Order) null);
    }

    public OrderResponse() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object item) {
        if (this != item) {
            return (item instanceof OrderResponse) && Checks.areEqual(this.data, ((OrderResponse) item).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Order order = this.data;
        if (order != null) {
            return order.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "OrderResponse(data=" + this.data + ")";
    }
}
