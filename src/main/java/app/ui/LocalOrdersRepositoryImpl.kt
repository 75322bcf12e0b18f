/*
 * Reads and updates orders in the app database. orders() blocks the caller until an IO coroutine
 * loads every stored order. applyPushData writes a push message's fields to one order on IO, then
 * reports the outcome through an optional callback on Main.
 */
package app.ui

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import org.threeten.bp.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LocalOrdersRepositoryImpl(private val db: AppDatabase) : OrderEventStream {

    override fun orders(): List<Order2> {
        return runBlocking {
            var orders: List<Order2>? = null
            CoroutineScope(Dispatchers.IO).launch {
                orders = db.orderDao().getAll()
            }.join()
            orders ?: listOf()
        }
    }

    override fun applyPushData(pushData: PushData, callback: ((MessageSummary?) -> Unit)?) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(this.coroutineContext) {
                val messageSummary: MessageSummary? = withContext(Dispatchers.IO) {
                    try {
                        // Each field is written only when it is present and not UNKNOWN, so a
                        // partial push leaves the other columns untouched.
                        if (pushData.state != null && pushData.state != OrderState.UNKNOWN) {
                            db.orderDao().updateState(pushData.id, pushData.state)
                        }
                        if (pushData.tripStatus != null && pushData.tripStatus != TripStatus.UNKNOWN) {
                            db.orderDao().updateTripStatus(pushData.id, pushData.tripStatus)
                        }
                        if (pushData.timestamp != null) {
                            // A malformed timestamp throws here and lands in the catch, after any
                            // earlier updates have already been written.
                            db.orderDao().updateTimestamp(pushData.id, Instant.parse(pushData.timestamp))
                        }
                        // No error to report when every update succeeded
                        null
                    } catch (_: Exception) {
                        // Any failure yields a FAILED summary with code -1 and a push_data error
                        // entry instead of null.
                        return@withContext (MessageSummary(ResultStatus.FAILED, -1, mapOf("push_data" to listOf("Failed to update order with push data"))))
                    }
                }
                // This runs back on the Main dispatcher, where null signals that every update
                // succeeded.
                callback?.invoke(messageSummary)
            }
        }
    }
}
