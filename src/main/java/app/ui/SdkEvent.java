package app.ui;

/**
 * One event of the trip tracker: what it concerns, its outcome and, where there is one, its
 * payload (an error code, a site or the set of tracked sites).
 */
public final class SdkEvent<T> {
    public final EventScope scope;
    public final OrderStatus type;
    public final ResultCode status;
    /** Null when the event carries nothing. */
    public final T payload;

    public SdkEvent(EventScope scope, OrderStatus type, ResultCode status) {
        this(scope, type, status, null);
    }

    public SdkEvent(EventScope scope, OrderStatus type, ResultCode status, T payload) {
        this.scope = scope;
        this.type = type;
        this.status = status;
        this.payload = payload;
    }
}
