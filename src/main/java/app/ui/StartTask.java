/*
 * A Runnable that, when run, hands its started task to the dispatcher's sink through deliver.
 */
package app.ui;

final class StartTask implements Runnable {
   private final StartedTask task;
   private final Dispatcher dispatcher;

   StartTask(Dispatcher dispatcher, StartedTask task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   public final void run() {
      this.dispatcher.sink.deliver(this.task);
   }
}
