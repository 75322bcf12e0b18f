package app.ui;

import app.ui.x;

public class OrderResponse2 {

    // Fields that the generated JSON adapters read and write.
    public String message;
    public String orderId;
    public String status;
    public OrderSummary2 summary;
    @x(write = "errorCode")
    String errorCode;
    @x(write = "errorMessage")
    public String errorMessage;
    @x(write = "result")
    public String result;
    @x(write = "order")
    public OrderSummary2 order;
}
