package app.ui;

/**
 * Unchecked, so methods can throw it without declaring it.
 */
public class ApiException extends RuntimeException {
  static final long serialVersionUID = -4086729973971783390L;

  public ApiException(String detailMessage) {
    super(detailMessage);
  }

  public ApiException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  /** The raw response text that the server sent with the failure, or null. */
  public String response;

  public ApiException(String detailMessage, String response) {
    super(detailMessage);
    this.response = response;
  }

  public ApiException(Throwable throwable) {
    super(throwable);
  }
}
