/*
 * Forwards each handled payload, wrapped in a Response, to the callback given at construction.
 */
package app.ui;

final class ResultHandler extends BaseHandler {
  private final Dispatcher.Callback callback;

  ResultHandler (Dispatcher dispatcher, Dispatcher.Callback results) {
    callback = results;
  }

  @Override
  public final void handle(Payload payload) {
    callback.onResult(new Response(payload));
  }
}
