package app.ui;

/**
 * The channel on which a trip tracker publishes its events.
 */
final class Events {
    private Events() {
    }

    static final class Channel {
        final Publisher publisher;

        Channel(TrackerCallback callback) {
            this.publisher = new Publisher(callback);
        }
    }

    /** Passes each event to the tracker's callback; with no callback the event is dropped. */
    static final class Publisher {
        private final TrackerCallback callback;

        Publisher(TrackerCallback callback) {
            this.callback = callback;
        }

        void publish(SdkEvent<?> event) {
            if (callback != null) {
                callback.onEvent(event);
            }
        }
    }
}
