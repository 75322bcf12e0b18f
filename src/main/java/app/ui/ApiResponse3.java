package app.ui;

import java.io.Serializable;

import app.ui.x;

/**
 * order stays null until set; errorCode is visible only inside app.ui.
 */
public class ApiResponse3 implements Serializable {

  private static final long serialVersionUID = 784113902045343688L;

  @x(write = "result") public String result;

  @x(write = "errorCode") String errorCode;

  @x(write = "errorMessage") public String errorMessage;

  @x(write = "order") public OrderSummary order;
}
