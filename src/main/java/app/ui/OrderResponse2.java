package app.ui;

import app.ui.x;

public class OrderResponse2 {
    @x(write = "errorCode")
    String errorCode;
    @x(write = "errorMessage")
    public String errorMessage;
    @x(write = "result")
    public String result;
    @x(write = "order")
    public OrderSummary2 order;
}
