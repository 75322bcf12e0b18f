/*
 * Carries a result string, an error code and message and an OrderSummary, bound by SerializedName
 * to the JSON keys "result", "errorCode", "errorMessage" and "order", beside four unannotated
 * display fields.
 */
package app.ui;

import java.io.Serializable;

import app.ui.SerializedName;

public class ApiResponse3 implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String note;
    public String subtitle;
    public OrderSummary summary;
    public String title;

  private static final long serialVersionUID = 784113902045343688L;

  @SerializedName("result") public String result;

  @SerializedName("errorCode") String errorCode;

  @SerializedName("errorMessage") public String errorMessage;

  @SerializedName("order") public OrderSummary order;
}
