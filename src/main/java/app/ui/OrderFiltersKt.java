/*
 * Defines which order states and trip statuses count as open, and derives a LiveData of open
 * orders from a LiveData of all orders. filterOpen builds a filtering mapper and registers the
 * source on a MappedLiveData through a MappingObserver that applies that mapper.
 */
package app.ui;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OrderFiltersKt {
    /**
     * These are the open order states; an order in any state not listed here is excluded.
     */
    private final static OrderState[] ORDER_STATES = new OrderState[]{
            OrderState.CREATED,
            OrderState.READY,
            OrderState.DELAYED};
    /**
     * These are the open trip statuses; COMPLETED and UNKNOWN are absent, so orders with those
     * trips are dropped.
     */
    private final static TripStatus[] TRIP_STATUSES = new TripStatus[]{
            TripStatus.CREATED,
            TripStatus.EN_ROUTE,
            TripStatus.NEARBY,
            TripStatus.ARRIVED,
            TripStatus.WAITING};

    /**
     * Returns the backing array itself rather than a copy, so writing into it changes what
     * filterOpen accepts.
     */
    public final static OrderState[] orderStates() {
        return ORDER_STATES;
    }

    public final static TripStatus[] tripStatuses() {
        return TRIP_STATUSES;
    }

    // Keeps only orders whose state and trip status are both still open.
    public static final LiveData<List<Order2>>
    filterOpen(LiveData<List<Order2>> $this$open) {
        Checks.checkNotNullParameter($this$open, "$this$open");
        Mapper mapper = (Mapper) (orders) -> {
            Checks.checkNotNullExpressionValue(orders, "orders");
            Iterable $this$filter$iv = (Iterable) orders;

            Collection destination$iv = new ArrayList();

            Iterator iterator = $this$filter$iv.iterator();

            while (iterator.hasNext()) {
                Object element$iv = iterator.next();
                Order2 it = (Order2) element$iv;
                Checks.checkNotNullParameter(it, "$this$open");
                // Both checks must pass. For example, an order in READY state whose trip is
                // COMPLETED is dropped, while READY with ARRIVED is kept. Kept orders stay in
                // their input order.
                if (
                        ArrayUtils.contains(
                                OrderFiltersKt.orderStates(),
                                it.state)) {
                    if (ArrayUtils.contains(OrderFiltersKt.tripStatuses(), it.tripStatus)) {
                        destination$iv.add(element$iv);
                    }
                }
            }

            return (List) destination$iv;
        };
        MappedLiveData<List<Order2>> result = new MappedLiveData<>();
        result.addSource($this$open, new MappingObserver(result, mapper));
        Checks.checkNotNullExpressionValue(result,
                "Transformations.map(this\u2026ilter { it.open() }\n    }");
        return result;
    }
}
