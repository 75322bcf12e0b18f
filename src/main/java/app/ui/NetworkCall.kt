/*
 * Runs API calls off the main thread and reports their outcome, and builds validated listener
 * holders and keys. executeApi checks connectivity first, then does the call and any success hook
 * on the IO dispatcher and delivers converted data or an error on the main dispatcher. Each
 * failure path becomes a MessageSummary. clearListeners detaches the callbacks of holders tracked
 * in a weakly keyed set, then empties it.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.text.TextUtils
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkCall {
    /**
     * Weak keys let a holder drop out of the set once nothing else references it, without explicit
     * removal.
     */
    private val pending = Collections.newSetFromMap(WeakHashMap<ListenerHolder<*>, Boolean>())

    fun clearListeners() {
        val iterator = pending.iterator()
        while(iterator.hasNext()) {
            // The callback is nulled before clearing, so a holder still referenced elsewhere keeps
            // no callback.
            iterator.next().callback = null
        }
        pending.clear()
    }

    companion object {
        // Runs apiCall on the IO dispatcher and reports the converted data or the error on the main dispatcher.
        @JvmStatic
        fun <T, R> executeApi(
            context: Context,
            apiCall: () -> ApiResult<T>,
            dataConverter: (data: T) -> R?,
            onSuccess: (ApiResult<T>) -> Unit,
            onResult: ((data: R?, error: MessageSummary?) -> Unit)?
        ) {
            val cm: ConnectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // This check runs synchronously on the caller's thread, so an offline device never
            // launches a coroutine.
            val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting

            if (!isConnected) {
                // The offline error is delivered at once on the calling thread; with a null
                // onResult the call returns silently.
                if (onResult != null) {
                    val error = MessageSummary(ResultStatus.NO_CONNECTION, -1, mapOf("no_connection" to listOf("No Connection")))

                    onResult.invoke(null, error)
                }
                return
            }

            CoroutineScope(Dispatchers.Main).launch {
                withContext(coroutineContext) {

                    // The block yields a pair in which exactly one side is set: the response for
                    // SitesSuccessResponse or EmptyResult, otherwise the error.
                    val result = withContext(Dispatchers.IO) {
                        var result: ApiResult<T>? = null
                        var error: MessageSummary? = null
                        try {
                            val response = apiCall()
                            when (response) {
                                is SitesSuccessResponse, is EmptyResult -> {
                                    // onSuccess runs on the IO thread before any conversion. If it
                                    // throws, result stays unassigned and the exception becomes
                                    // the error.
                                    onSuccess(response)
                                    result = response
                                }
                                else -> {
                                    error = failure(response)
                                }
                            }
                        } catch (e: Exception) {
                            Logger2.log(e)
                            error = MessageSummary(ResultStatus.FAILED, -1, mapOf("exception" to listOf(e.localizedMessage)))
                        }

                        return@withContext Pair(result, error)
                    }
                    val error = result.second

                    // An EmptyResult is not a SitesSuccessResponse, so it reaches onResult as
                    // (null, null); dataConverter runs on the main dispatcher.
                    val success = result.first as? SitesSuccessResponse
                    val data = if (success != null) dataConverter(success.data) else null

                    onResult?.invoke(data, error)
                }
            }
        }

        private fun failure(r: ApiResult<*>): MessageSummary {
            // An ErrorResult keeps its own messages; any other non-success result gets a generic
            // message, with its status code kept in both cases.
            return when(r) {
                is ErrorResult -> MessageSummary(ResultStatus.FAILED, r.statusCode, r.errorMessages)
                else -> MessageSummary(ResultStatus.FAILED, r.statusCode, mapOf("unknown" to listOf("Unknown error")))
            }
        }

        @JvmStatic
        fun <L> createHolder(listener: L, looper: Looper?, listenerType: String?): ListenerHolder<L> {
            // L may be a nullable type, so null is rejected explicitly.
            if (listener == null) {
                throw NullPointerException("Listener must not be null")
            }
            if (looper == null) {
                throw NullPointerException("Looper must not be null")
            }
            if (listenerType == null) {
                throw NullPointerException("Listener type must not be null")
            }
            return ListenerHolder(looper, listener, listenerType)
        }

        @JvmStatic
        fun <L> createKey(listener: L, listenerType: String?): ListenerHolder.Key<L> {
            if (listener == null) {
                throw NullPointerException("Listener must not be null")
            }
            if (listenerType == null) {
                throw NullPointerException("Listener type must not be null")
            }
            // A blank type throws here, so the expression only ever yields a Key for a non-empty
            // type.
            return if (TextUtils.isEmpty(listenerType)) {
                throw IllegalArgumentException("Listener type must not be empty")
            } else ListenerHolder.Key(
                listener,
                listenerType
            )
        }
    }
}
