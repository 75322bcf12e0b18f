package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The SDK's order repositories for the orders provider. Its order state repository sends order
 * events through the remote orders repository and hands each result on to whoever waits for it.
 */
public final class RepositoryComponent {
    public final OrderStateRepository orderStateRepository;

    RepositoryComponent(RemoteOrdersHolder holder) {
        this.orderStateRepository = new OrderStateRepository(new DataSource(holder));
    }

    public static final class OrderStateRepository {
        public final DataSource dataSource;

        OrderStateRepository(DataSource dataSource) {
            this.dataSource = dataSource;
        }
    }

    /**
     * Order state events: each submitted event's result goes to its callback, then once to every
     * subscriber that was waiting for the next event.
     */
    public static final class DataSource {
        private final RemoteOrdersHolder holder;
        private final List<Function2<Object, Object, Unit>> waiting = new ArrayList<>();

        DataSource(RemoteOrdersHolder holder) {
            this.holder = holder;
        }

        public void submit(OrderEventInfo event, final Function2<Order2, MessageSummary, Unit> callback) {
            holder.remoteOrdersRepository.handleEvent(event, (Order2 order, MessageSummary error) -> {
                if (callback != null) {
                    callback.invoke(order, error);
                }
                publish(order, error);
                return Unit.INSTANCE;
            });
        }

        public void subscribe(Function2<Object, Object, Unit> subscriber) {
            synchronized (waiting) {
                waiting.add(subscriber);
            }
        }

        private void publish(Object event, Object error) {
            List<Function2<Object, Object, Unit>> due;
            synchronized (waiting) {
                due = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Function2<Object, Object, Unit> subscriber : due) {
                subscriber.invoke(event, error);
            }
        }
    }
}
