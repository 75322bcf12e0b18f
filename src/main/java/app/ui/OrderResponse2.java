package app.ui;

import app.ui.SerializedName;

public class OrderResponse2 {

    // Fields that the generated JSON adapters read and write.
    public String message;
    public String orderId;
    public String status;
    public OrderSummary2 summary;
    @SerializedName("errorCode")
    String errorCode;
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("result")
    public String result;
    @SerializedName("order")
    public OrderSummary2 order;
}
