package app.ui;

/**
 * The order fields of a push message's data. orderId stays 0 when the message has none.
 */
public final class OrderPayload {
    @SerializedName(write = "message_source") public String messageSource;
    @SerializedName(write = "order_id") public int orderId;
    @SerializedName(write = "order_state") public String orderState;
    @SerializedName(write = "customer_state") public String customerUiState;
    @SerializedName(write = "eta_at") public String etaAt;

    public OrderPayload() {
    }
}
