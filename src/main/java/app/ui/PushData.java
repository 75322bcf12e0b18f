/*
 * Holds the five fields of an order push message as final values, with JSON names given by
 * @SerializedName. equals and hashCode use all five fields in the same order, so equal instances
 * always hash alike, and toString prints every field, including the private messageSource.
 */
package app.ui;

public final class PushData {
    @SerializedName("message_source") private final String messageSource;
    @SerializedName("order_id") public final int id;
    @SerializedName("order_state") public final OrderState orderState;
    @SerializedName("customer_state") public final TripStatus customerState;
    @SerializedName("eta_at") public final String etaAt;

    public PushData(String messageSource, int id, OrderState orderState, TripStatus customerState,
            String etaAt) {
        this.messageSource = messageSource;
        this.id = id;
        this.orderState = orderState;
        this.customerState = customerState;
        this.etaAt = etaAt;
    }

    @Override
    public final String toString() {
        return "PushData(messageSource=" + messageSource + ", id=" + id + ", orderState=" + orderState
                + ", customerState=" + customerState + ", etaAt=" + etaAt + ")";
    }

    @Override
    public final int hashCode() {
        String messageSource = this.messageSource;
        int result = (messageSource != null ? messageSource.hashCode() : 0);
        // Integer.valueOf(id).hashCode() is id itself. Example: with every reference field null
        // and id 7, result goes 0, then 7, 217, 6727 and finally 208537.
        result = result * 31 + Integer.valueOf(id).hashCode();
        OrderState orderState = this.orderState;
        result = result * 31 + (orderState != null ? orderState.hashCode() : 0);
        TripStatus customerState = this.customerState;
        result = result * 31 + (customerState != null ? customerState.hashCode() : 0);
        String etaAt = this.etaAt;
        result = result * 31 + (etaAt != null ? etaAt.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check comes first and returns true; null or any argument that is not a
        // PushData fails instanceof and returns false.
        if (this != o) {
            if (o instanceof PushData) {
                PushData other = (PushData) o;
                if (Checks.areEqual(messageSource, other.messageSource) && id == other.id
                        && Checks.areEqual(orderState, other.orderState)
                        && Checks.areEqual(customerState, other.customerState)
                        && Checks.areEqual(etaAt, other.etaAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
