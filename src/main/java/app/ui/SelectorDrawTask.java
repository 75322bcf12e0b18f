/*
 * A Runnable that, when run, calls prepare and then handle with its stored payload on the source's
 * target object.
 */
package app.ui;

final class SelectorDrawTask implements Runnable {
    private final TaskSource source;
    private final Payload payload;

    SelectorDrawTask(TaskSource source, Payload payload) {
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.source.target.prepare();
        this.source.target.handle(this.payload);
    }
}
