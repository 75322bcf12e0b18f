package app.ui;

/**
 * The order fields of a push message's data. orderId stays 0 when the message has none.
 */
public final class OrderPayload {
    @SerializedName("message_source") public String messageSource;
    @SerializedName("order_id") public int orderId;
    @SerializedName("order_state") public String orderState;
    @SerializedName("customer_state") public String customerUiState;
    @SerializedName("eta_at") public String etaAt;

    public OrderPayload() {
    }
}
