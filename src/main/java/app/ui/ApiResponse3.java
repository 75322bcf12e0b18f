package app.ui;

import java.io.Serializable;

import app.ui.x;

/**
 * order stays null until set; errorCode is visible only inside app.ui.
 */
public class ApiResponse3 implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String note;
    public String subtitle;
    public OrderSummary summary;
    public String title;

  private static final long serialVersionUID = 784113902045343688L;

  @x(write = "result") public String result;

  @x(write = "errorCode") String errorCode;

  @x(write = "errorMessage") public String errorMessage;

  @x(write = "order") public OrderSummary order;
}
