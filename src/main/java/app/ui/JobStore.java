package app.ui;

/** Schedules a send of a context's pending events; attempt counts the tries so far. */
public interface JobStore {
    void schedule(TransportContext context, int attempt);
}
