package app.ui;

/**
 * Callback that receives a result.
 *
 */
public interface ResultListener {

  /**
   * The payload type is wildcarded, so implementations must check its type themselves.
   */
  void onResult(Result<?> result);
}
