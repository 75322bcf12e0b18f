package app.ui;

import java.util.List;

/** One batch for a backend: the events and the context's extras. */
public final class SendRequest {
    public final List<EventRecord> events;
    public final byte[] extras;

    private SendRequest(List<EventRecord> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    public static final class Builder {
        private List<EventRecord> events;
        private byte[] extras;

        public Builder setEvents(List<EventRecord> events) {
            this.events = events;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public SendRequest build() {
            if (events == null) {
                throw new IllegalStateException("Missing required properties: events");
            }
            return new SendRequest(events, extras);
        }
    }
}
