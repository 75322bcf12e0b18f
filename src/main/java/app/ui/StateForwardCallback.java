/*
 * Passes the order and summary captured at construction to the parent's wrapped callback each time
 * its subscription fires.
 */
package app.ui;

final class StateForwardCallback implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>  {

    private StateChangeCallback parent;
    private Order2 order;
    private MessageSummary summary;
  
    StateForwardCallback(StateChangeCallback parent, Order2 order, MessageSummary summary) {
      super();
      this.parent = parent;
      this.order = order;
      this.summary = summary;
    }

    @Override
    final public kotlin.Unit invoke(Object event, Object error) {
        // Both arguments are ignored, so every firing repeats the same captured pair, and a
        // subscription that fires several times calls the wrapped callback several times.
        this.parent.callback.invoke(order, summary);
        return null;
    }
}
