/*
 * Connects the app's order API calls to the local database. Each public method queues a request
 * through NetworkCall, turns the response into app Order objects and, on success, writes the
 * results into AppDatabase tables. Creating an order also reports the current location permission
 * for that order and records it in SdkManager. Event updates copy customer state and rating into
 * the stored order. On failure they re-read the stored order, marked GONE after a 410, and hand
 * that copy to the callback. syncOrders sends a token to each cached order that has an access
 * token.
 */
package app.ui

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds only the context it is given, and every database access goes through
 * AppDatabase.getInstance with that context.
 */
class OrderRepository(applicationContext: Context) : OrderDataListener {

    private val context: Context = applicationContext

    override fun fetchOrders(result: ((List<Order>?, MessageSummary?) -> Unit)?) {
        // The second lambda maps the API body into the list passed to result, and the third lambda
        // stores the data when the call succeeds.
        NetworkCall.enqueue(context, { ApiService.getOrders() },
            { it.orders!!.map { order -> Order(order) } },
            { response ->
                if (response is SitesSuccessResponse) {
                    val db = AppDatabase.getInstance(context)

                    // Orders are inserted as one vararg batch, and when the body has no order list
                    // nothing is written.
                    response.body.orders?.map { Order(it) }?.let { db.orderDao().insert(*it.toTypedArray()) }

                    // Each order's regions become BeaconRegion rows tagged with that order's id.
                    // Orders without regions are dropped by mapNotNull, and the remaining lists
                    // are flattened into a single insert.
                    response.body.orders?.mapNotNull { order -> order.regions?.map { BeaconRegion(it, order.id) } }?.flatten()?.let { db.beaconRegionDao().insert(*it.toTypedArray()) }
                }
            }, result)
    }

    override fun fetchOrder(orderInfo: CreateOrderInfo, result: ((Order?, MessageSummary?) -> Unit)?) {
        NetworkCall.enqueue(context,
            { ApiService.createOrder(createOrderData(orderInfo)) },
            { it.order?.let { order -> Order(order) } },
            { response ->
                if (response is SitesSuccessResponse) {
                    response.body.order?.let { apiOrder ->
                        val order = Order(apiOrder)
                        // The permission is read once, so the event that is sent and the value
                        // recorded as last reported are the same.
                        val permission = SdkManager.locationPermissions().current()
                        val event = OrderEventInfo(
                            order.id,
                            EventType.PERMISSION_UPDATE,
                            locationPermission = permission
                        )
                        // This event is sent with a null callback, so its outcome is not observed
                        // here.
                        SdkManager.client().orders().sendEvent(event, null)
                        SdkManager.setLastReportedPermission(permission)

                        val db = AppDatabase.getInstance(context)
                        db.orderDao().insert(order)

                        SdkManager.locationPermissions().refresh()
                    }
                }
            },
            result
        )
    }

    override fun updateOrderEvent(orderEventInfo: OrderEventInfo, callback: ((Order?, MessageSummary?) -> Unit)?) {
        NetworkCall.enqueue(context,
            { ApiService.postOrderEvent(orderEventRequestData(orderEventInfo)) },
            { },
            { response ->
                if ((response is SitesSuccessResponse) || (response is StatusResult)) {
                    val db = AppDatabase.getInstance(context)
                    // Only fields present on the event are written, so a null customer state or
                    // rating leaves that stored value unchanged.
                    orderEventInfo.customerState?.let { tripStatus ->
                        db.orderDao().updateCustomerState(
                            orderEventInfo.orderId,
                            tripStatus
                        )
                    }
                    orderEventInfo.customerRating?.let { rating ->
                        db.orderDao().updateRating(orderEventInfo.orderId, rating, orderEventInfo.customerComment)
                    }
                }
            },
            { _, error ->
                // 410: the order no longer exists on the server
                if (error?.statusCode == 410) {
                    // The GONE write runs on IO and completes before the order is read below.
                    runBlocking(Dispatchers.IO) {
                        AppDatabase.getInstance(context).orderDao().updateState(orderEventInfo.orderId, OrderState.GONE)
                    }
                }
                // runBlocking keeps the calling thread waiting until the order has been read on IO
                // and the callback has run. The callback therefore gets the stored order, which
                // may be null, together with the error.
                runBlocking {
                    launch {
                        val order = withContext(Dispatchers.IO) {
                            AppDatabase.getInstance(context).orderDao().getOrder(orderEventInfo.orderId)
                        }
                        callback?.invoke(order, error)
                    }
                }
            }
        )
    }

    override fun syncOrders(token: String) {
        // Runs on an IO coroutine and returns at once; each request is queued with empty handlers
        // and no result callback.
        CoroutineScope(Dispatchers.IO).launch {
            for (order in SdkManager.client().orders().cache.getAll()) {
                val req = UpdateOrderRequestData(order.customer.id, token)
                // Orders without an access token are skipped.
                order.accessToken?.let { accessToken ->
                    NetworkCall.enqueue(context, { ApiService.updateOrder(accessToken, req) }, { }, { }, null)
                }
            }
        }
    }

    private fun createOrderData(orderInfo: CreateOrderInfo): CreateOrderRequestData {
        // A null pushToken falls back to ApiService.pushToken(). A pickup window becomes one
        // string of the form start/end, while an absent window or state stays null.
        return CreateOrderRequestData(
            orderInfo.siteId,
            orderInfo.partnerIdentifier,
            ApiService.deviceId(),
            orderInfo.customerName,
            orderInfo.customerCarType,
            orderInfo.customerCarColor,
            orderInfo.customerLicensePlate,
            orderInfo.customerPhone,
            orderInfo.pushToken ?: ApiService.pushToken(),
            orderInfo.pickupWindow?.let { "${it.start}/${it.end}" },
            orderInfo.state?.toApiOrderState()
        )
    }

    private fun orderEventRequestData(orderEventInfo: OrderEventInfo): OrderEventRequestData {
        // This when has no else branch, so it must cover every EventType, and a new constant will
        // not compile until it is mapped here.
        val type = when (orderEventInfo.eventType) {
            EventType.LOCATION_UPDATE -> EventType2.locationUpdate
            EventType.STATE_CHANGE -> EventType2.stateChange
            EventType.PERMISSION_UPDATE -> EventType2.permissionUpdate
            EventType.CUSTOMER_RATING -> EventType2.customerRating
        }
        // Statuses other than the six listed map to an empty string, and a null state stays null.
        val status = orderEventInfo.customerState?.let {
            when (it) {
                TripStatus.CREATED -> "created"
                TripStatus.EN_ROUTE -> "en_route"
                TripStatus.NEARBY -> "nearby"
                TripStatus.ARRIVED -> "arrived"
                TripStatus.WAITING -> "waiting"
                TripStatus.COMPLETED -> "completed"
                else -> ""
            }
        }
        // A null permission stays null, so no authorization status is sent with the event.
        val location_auth_status = orderEventInfo.locationPermission?.let {
            when (it) {
                LocationAuthStatus.AUTHORIZED_ALWAYS -> LocationPermission.authorized_always
                LocationAuthStatus.AUTHORIZED_WHEN_IN_USE -> LocationPermission.authorized_when_in_use
                LocationAuthStatus.DENIED -> LocationPermission.denied
            }
        }
        val orderState = orderEventInfo.orderState?.toApiOrderState()

        // Arguments are positional and must follow the constructor's order, and the ninth argument
        // is always passed as null.
        return OrderEventRequestData(orderEventInfo.orderId, type, orderEventInfo.latitude, orderEventInfo.longitude, orderEventInfo.accuracy, orderEventInfo.speed, orderEventInfo.etaSeconds, status, null, location_auth_status, orderState, orderEventInfo.customerRating, orderEventInfo.customerComment)
    }
}
