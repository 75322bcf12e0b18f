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

        /** The events of one scope and type that are published from now on. */
        Selection filter(EventScope scope, OrderStatus type) {
            return new Selection(publisher, scope, type);
        }
    }

    /** Events of one scope and type; each subscribed callback is told those published after it subscribed. */
    static final class Selection {
        private final Publisher publisher;
        final EventScope scope;
        final OrderStatus type;

        Selection(Publisher publisher, EventScope scope, OrderStatus type) {
            this.publisher = publisher;
            this.scope = scope;
            this.type = type;
        }

        Subscription subscribe(TrackerCallback callback) {
            Subscription subscription = new Subscription(this, callback);
            publisher.subscriptions.add(subscription);
            return subscription;
        }
    }

    /** A callback's hold on a selection; dispose ends it. */
    static final class Subscription {
        final Selection selection;
        final TrackerCallback callback;

        Subscription(Selection selection, TrackerCallback callback) {
            this.selection = selection;
            this.callback = callback;
        }

        void dispose() {
            selection.publisher.subscriptions.remove(this);
        }
    }

    /**
     * Passes each event to the tracker's callback and to the subscriptions whose scope and type it
     * has; with neither the event is dropped.
     */
    static final class Publisher {
        private final TrackerCallback callback;
        final java.util.List<Subscription> subscriptions = new java.util.concurrent.CopyOnWriteArrayList<>();

        Publisher(TrackerCallback callback) {
            this.callback = callback;
        }

        void publish(SdkEvent<?> event) {
            if (callback != null) {
                callback.onEvent(event);
            }
            for (Subscription subscription : subscriptions) {
                if (subscription.selection.scope == event.scope && subscription.selection.type == event.type) {
                    subscription.callback.onEvent(event);
                }
            }
        }
    }
}
