/*
 * Binds a fixed level and the caller and time display flags to an EventSink, so each log overload
 * forwards its message and up to three arguments to emit, with null in the argument slots it does
 * not fill.
 */
package app.ui;

public final class LogForwarder {
    private final EventSink sink;
    private final int level;
    private final boolean showCaller;
    private final boolean showTime;

    /**
     * Package-private constructor; the four settings cannot change after construction.
     */
    LogForwarder(EventSink sink, int level, boolean showCaller, boolean showTime) {
        this.sink = sink;
        this.level = level;
        this.showCaller = showCaller;
        this.showTime = showTime;
    }

    public final void log(String msg) {
        sink.emit(level, showCaller, showTime, msg, null, null, null);
    }

    public final void log(String msg, Object a1) {
        sink.emit(level, showCaller, showTime, msg, a1, null, null);
    }

    public final void log(String msg, Object a1, Object a2) {
        sink.emit(level, showCaller, showTime, msg, a1, a2, null);
    }

    public final void log(String msg, Object a1, Object a2, Object a3) {
        sink.emit(level, showCaller, showTime, msg, a1, a2, a3);
    }
}
