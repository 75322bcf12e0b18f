package app.ui;

/** An event as the store holds it: its row id, the context it belongs to, and the event. */
public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventRecord event;

    public StoredEvent(long id, TransportContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
