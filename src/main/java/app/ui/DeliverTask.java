package app.ui;

/**
 * Defers handing the finished task to the dispatcher's sink until this runnable executes.
 */
final class DeliverTask implements Runnable {
   private final Task task;
   private final Dispatcher dispatcher;

   DeliverTask(Dispatcher dispatcher, Task task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   public final void run() {
      this.dispatcher.sink.deliver(this.task);
   }
}
