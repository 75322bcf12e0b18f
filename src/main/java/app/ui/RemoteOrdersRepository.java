package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The SDK's remote orders repository over FlybuyApi, as OrderRepository2.kt (which stays out of
 * the build) sets it out. Each call runs off the main thread and reports on the main thread as
 * NetworkCall does: offline gives NO_CONNECTION (-1) without a request, a 2xx gives no error,
 * anything else FAILED with its status. The Kotlin repository also writes the results into the
 * SDK's Room database and hands back the stored order after an event; the Java build has no order
 * table, so nothing is stored and the order handed back after an event is null.
 */
public final class RemoteOrdersRepository implements OrderDataListener {
    private final Context context;
    private final Executor io = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemoteOrdersRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Push messages carry their own message_source; the repository keeps none. */
    @Override
    public void setMessageSource(String source) {
    }

    /**
     * The Kotlin repository re-sends a new token for each order in the SDK's order cache; the Java
     * build keeps no such cache, so there is no order to send it for.
     */
    @Override
    public void updatePushToken(String token) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fetchOrders(final Function2<? super List<Order2>, ? super MessageSummary, Unit> resultCallback) {
        enqueue(FlybuyApi::getOrders, result -> {
            GetOrdersResponse body = (GetOrdersResponse) ((SitesSuccessResponse<?>) result).getBody();
            List<Order2> orders = new ArrayList<>();
            if (body != null && body.orders != null) {
                for (Order order : body.orders) {
                    orders.add(new Order2(order));
                }
            }
            return orders;
        }, resultCallback == null ? null
                : (Object data, MessageSummary error) -> resultCallback.invoke((List<Order2>) data, error));
    }

    /**
     * Creates the order; a created order is then sent a PERMISSION_UPDATE event carrying the
     * current location permission.
     */
    @Override
    public void createOrder(final CreateOrderInfo order,
            final Function2<? super Order2, ? super MessageSummary, Unit> resultCallback) {
        final CreateOrderRequestData data = new CreateOrderRequestData(order.siteId, order.name,
                FlybuyApi.getDeviceId(), order.carType, order.carColor, order.licensePlate, order.phone,
                order.partnerIdentifier, order.pushToken != null ? order.pushToken : FlybuyApi.getSavedToken(),
                order.pickupWindow != null ? order.pickupWindow.start + "/" + order.pickupWindow.end : null,
                order.orderState != null ? apiState(order.orderState) : null);
        enqueue(() -> FlybuyApi.createOrder(data), result -> {
            OrderResponse body = (OrderResponse) ((SitesSuccessResponse<?>) result).getBody();
            if (body == null || body.data == null) {
                return null;
            }
            Order2 created = new Order2(body.data);
            LocationAuthStatus permission = SdkManager.getLocationAuthStatus();
            handleEvent(new OrderEventInfo(created.id, EventType2.PERMISSION_UPDATE, null, null, null, null,
                    null, null, permission, null, null, null, 0), null);
            return created;
        }, resultCallback == null ? null
                : (Object created, MessageSummary error) -> resultCallback.invoke((Order2) created, error));
    }

    /** Sends the event; the callback gets the (unstored, so null) order and the error, if any. */
    @Override
    public void handleEvent(final OrderEventInfo order,
            final Function2<? super Order2, ? super MessageSummary, Unit> resultCallback) {
        final OrderEventRequestData data = toRequest(order);
        enqueue(() -> FlybuyApi.sendOrderEvent(data), result -> null,
                resultCallback == null ? null : (Object ignored, MessageSummary error) -> resultCallback.invoke(null, error));
    }

    private interface Call {
        ApiResult<?> run();
    }

    private interface Converter {
        Object convert(ApiResult<?> success);
    }

    private interface Result {
        Object invoke(Object data, MessageSummary error);
    }

    @SuppressWarnings("unchecked")
    private void enqueue(final Call call, final Converter converter, final Result onResult) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
            if (onResult != null) {
                onResult.invoke(null, new MessageSummary(MessageType.NO_CONNECTION, -1,
                        Collections.singletonMap("no_connection", Collections.singletonList("No Connection"))));
            }
            return;
        }
        io.execute(() -> {
            Object data = null;
            MessageSummary error = null;
            try {
                ApiResult<?> result = call.run();
                if (result instanceof SitesSuccessResponse) {
                    data = converter.convert(result);
                } else if (!(result instanceof StatusResult)) {
                    Map<String, List<String>> messages = result instanceof ErrorResult
                            ? ((ErrorResult<?>) result).getErrors()
                            : Collections.singletonMap("unknown", Collections.singletonList("Unknown error"));
                    error = new MessageSummary(MessageType.FAILED, result.getStatusCode(), messages);
                }
            } catch (Exception e) {
                error = new MessageSummary(MessageType.FAILED, -1,
                        Collections.singletonMap("exception", Collections.singletonList(e.getLocalizedMessage())));
            }
            final Object resultData = data;
            final MessageSummary resultError = error;
            if (onResult != null) {
                main.post(() -> onResult.invoke(resultData, resultError));
            }
        });
    }

    private static String apiState(OrderState state) {
        return state.name().toLowerCase(Locale.US);
    }

    private static OrderEventRequestData toRequest(OrderEventInfo event) {
        EventType type;
        switch (event.eventType) {
            case LOCATION_UPDATE:
                type = EventType.locationUpdate;
                break;
            case STATE_CHANGE:
                type = EventType.stateChange;
                break;
            case PERMISSION_UPDATE:
                type = EventType.permissionUpdate;
                break;
            default:
                type = EventType.customerRating;
                break;
        }
        String status = null;
        if (event.customerState != null) {
            switch (event.customerState) {
                case CREATED:
                case EN_ROUTE:
                case NEARBY:
                case ARRIVED:
                case WAITING:
                case COMPLETED:
                    status = event.customerState.name().toLowerCase(Locale.US);
                    break;
                default:
                    status = "";
                    break;
            }
        }
        LocationPermission permission = null;
        if (event.locationPermission != null) {
            switch (event.locationPermission) {
                case AUTHORIZED_ALWAYS:
                    permission = LocationPermission.authorized_always;
                    break;
                case AUTHORIZED_WHEN_IN_USE:
                    permission = LocationPermission.authorized_when_in_use;
                    break;
                default:
                    permission = LocationPermission.denied;
                    break;
            }
        }
        return new OrderEventRequestData(event.orderId, type, event.longitude, event.latitude, event.accuracy,
                event.speed, event.etaSeconds, status, null, permission,
                event.state != null ? apiState(event.state) : null, event.customerRatingValue,
                event.customerRatingComments);
    }
}
