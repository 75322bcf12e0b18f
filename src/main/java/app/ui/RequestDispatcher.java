/*
 * Dispatches a typed request together with a listener.
 */
package app.ui;

public interface RequestDispatcher<T> {
  void dispatch(Request<T> request, Listener listener);
}
