/*
 * Relays the result of an order state change: for a non-null order it subscribes a
 * StateForwardCallback to the order state data source, and that callback later hands the order and
 * error to the wrapped callback. For a null order, the wrapped callback receives null and the
 * error at once.
 */
package app.ui;

public final class StateChangeCallback implements kotlin.jvm.functions.Function2<Order2, MessageSummary, kotlin.Unit>  {

    /**
     * Package-visible so StateForwardCallback can invoke it.
     */
    final kotlin.jvm.functions.Function2<Order2, MessageSummary, kotlin.Unit> callback;
  
    public StateChangeCallback(kotlin.jvm.functions.Function2<Order2, MessageSummary, kotlin.Unit> fn) {
      super();
      this.callback = fn;
    }

    @Override
    final public kotlin.Unit invoke(Order2 order, MessageSummary error) {
        if (order != null) {
            final StateForwardCallback forwardCallback = new StateForwardCallback(this,order,error);
            // The wrapped callback is not called here; it waits until the subscription fires.
            SdkManager.getOrdersRepository().get().orderStateRepository.dataSource.subscribe(forwardCallback);
        }
        else {
            this.callback.invoke(null,error);
        }
        return null;
    }
}
