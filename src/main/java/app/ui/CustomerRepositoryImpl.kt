/*
 * Keeps a locally stored customer in step with the remote account. Each account call goes through
 * NetworkCall.perform with four parts: a request lambda, a mapper into AuthModels.CustomerModel,
 * an onSuccess hook and the caller's callback. On a SitesSuccessResponse the hook empties the
 * `MediaSessionCompat$Token` table and inserts the returned customer; except in updateCustomer, it
 * also saves that customer's id. signUp runs createCustomer and then createLogin. logOut clears
 * the stored data and reports back on the main thread, and signOut runs logOut before fetching a
 * customer for the given token.
 */
package app.ui

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * Implements OrderRepository, reading through customerDao and using applicationContext for every
 * database and network call.
 */
class CustomerRepositoryImpl(
    private val customerDao: CustomerDao,
    val applicationContext: Context) : OrderRepository {
    /**
     * Returns the DAO's rows directly with no network request, so the result reflects only what
     * earlier successful calls stored.
     */
    override fun getCustomers(): List<AuthModels.CustomerModel> {
        return customerDao.getAll()
    }

    override fun createCustomer(
        customerInfo: CustomerInfo,
        customerConsent: CustomerConsent,
        callback: ((
            AuthModels.CustomerModel?,
            MessageSummary?
        ) -> Unit)?
    ) {
        // The mapper force-unwraps customer, so it requires every response body handled here to
        // carry one.
        NetworkCall.perform(applicationContext,
            {
                FlybuyApi.signUp(data = CustomerData(
                    firstName = customerInfo.firstName,
                    lastName = customerInfo.lastName,
                    email = customerInfo.email,
                    phone = customerInfo.phone,
                    pinNumber = customerInfo.password,
                    wantsMarketing = customerConsent.marketing,
                    consent = customerConsent.terms
                ))
            },
            { AuthModels.CustomerModel(it.customer!!) },
            onSuccess = { response ->
                if (response is SitesSuccessResponse) {
                    val database = AppDatabase.read(applicationContext)
                    // Clearing before the insert leaves only the newly returned customer stored,
                    // replacing any account saved earlier.
                    database.`MediaSessionCompat$Token`().clear()
                    // Insert to database
                    database.`MediaSessionCompat$Token`().insert(customer = AuthModels.CustomerModel(response.data.customer!!))
                    // Update customer id
                    FlybuyApi.saveCustomerId(response.data.customer!!.id)
                }
            },
            callback = callback
        )
    }

    override fun signUp(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: CustomerConsent,
        callback: ((AuthModels.CustomerModel?, MessageSummary?) -> Unit)?
    ) {
        // The login request is sent only when creation returned no message; a creation failure
        // skips it and reaches the caller unchanged.
        createCustomer(customerInfo = customerInfo, customerConsent = customerConsent) {
            customerModel: AuthModels.CustomerModel?, message: MessageSummary? ->
            if (message == null) {
                NetworkCall.perform(applicationContext,
                    {
                        FlybuyApi.createLogin(data = SignUpRequestData(
                            loginInfo.email,
                            loginInfo.password,
                            loginInfo.password
                        ))
                    },
                    { AuthModels.CustomerModel(it.customer!!) },
                    onSuccess = { response ->
                        if (response is SitesSuccessResponse) {
                            val database = AppDatabase.read(applicationContext)
                            database.`MediaSessionCompat$Token`().clear()
                            // Insert to database
                            database.`MediaSessionCompat$Token`().insert(customer = AuthModels.CustomerModel(response.data.customer!!))
                            // Update customer id
                            FlybuyApi.saveCustomerId(response.data.customer!!.id)
                        }
                    },
                    callback = { signedUpCustomer: AuthModels.CustomerModel?, signUpMessage: MessageSummary? ->
                        if (signUpMessage != null) {
                            // Sign-up failed: drop the customer created before
                            CoroutineScope(Dispatchers.IO).launch {
                                // This rollback runs in a new IO scope that is not awaited, so the
                                // caller's callback on the next line may fire before the table and
                                // the saved id are cleared.
                                AppDatabase.read(applicationContext).`MediaSessionCompat$Token`().clear()
                                FlybuyApi.saveCustomerId("")
                            }
                        }
                        callback?.let { it(signedUpCustomer, signUpMessage) }
                    }
                )
            } else {
                // Passes the creation result and message straight through without attempting a
                // login.
                callback?.let { it(customerModel, message) }
            }
        }
    }

    override fun signOut(
        token: String,
        callback: ((
            AuthModels.CustomerModel?,
            MessageSummary?
        ) -> Unit)?
    ) {
        // logOut must complete first; if it produced a message, the caller receives (null,
        // message) and no fetch is made. Otherwise the token is saved as the customer id before
        // getCustomer is requested.
        logOut { message ->
            message?.let { callback?.invoke(null, it); Unit } ?: run {
                FlybuyApi.saveCustomerId(token)
                NetworkCall.perform(applicationContext,
                    { FlybuyApi.getCustomer() },
                    { AuthModels.CustomerModel(it.customer!!) },
                    onSuccess = { response ->
                        if (response is SitesSuccessResponse) {
                            val database = AppDatabase.read(applicationContext)
                            database.`MediaSessionCompat$Token`().clear()
                            // Insert to database
                            database.`MediaSessionCompat$Token`().insert(customer = AuthModels.CustomerModel(response.data.customer!!))
                            // Update customer id
                            FlybuyApi.saveCustomerId(response.data.customer!!.id)
                            // Of these success hooks, only signOut also resets ordersState to
                            // null.
                            SdkManager.getInstance().config.data.ordersState.update(null)
                        }
                    },
                    callback = callback
                )
            }
        }
    }

    override fun logOut(callback: ((MessageSummary?) -> Unit)?) {
        // The launch runs on Main so that callback at 147 is invoked there. Table clearing and id
        // reset are moved to IO by the inner withContext.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(coroutineContext) {
                val message: MessageSummary? = withContext(Dispatchers.IO) {
                    try {
                        val database = AppDatabase.read(applicationContext)
                        database.`MediaSessionCompat$Token`().clear()
                        database.`MediaSessionCompat$QueueItem`().clear()
                        FlybuyApi.saveCustomerId("")
                        // Null means that every clearing step completed.
                        null
                    } catch (e: Exception) {
                        // Any exception becomes a FAILED summary with code -1 under the "signOut"
                        // key. Steps after the one that threw are skipped: if the second clear
                        // fails, the customer table is already empty but the saved id is kept.
                        MessageSummary(
                            SdkErrorType.FAILED,
                            -1,
                            mapOf("signOut" to listOf("Failure logging out"))
                        )
                    }
                }
                callback?.let { it(message) }
            }
        }
    }

    override fun updateCustomer(
        customerInfo: CustomerInfo,
        callback: ((
            AuthModels.CustomerModel?,
            MessageSummary?
        ) -> Unit)?
    ) {
        NetworkCall.perform(applicationContext,
            {
                // Maps the camelCase info fields onto snake_case request fields. The password goes
                // into pin_number, as it goes into pinNumber during creation.
                var data = UpdateCustomerRequestData(
                    first_name = customerInfo.firstName,
                    last_name = customerInfo.lastName,
                    email = customerInfo.email,
                    phone = customerInfo.phone,
                    pin_number = customerInfo.password
                )
                FlybuyApi.updateCustomer(data = data)
            },
            { AuthModels.CustomerModel(it.customer!!) },
            onSuccess = { response ->
                if (response is SitesSuccessResponse) {
                    val database = AppDatabase.read(applicationContext)
                    // Replaces the stored row, but unlike the other success hooks it does not call
                    // saveCustomerId, so the saved id stays as it was.
                    database.`MediaSessionCompat$Token`().clear()
                    // Insert to database
                    database.`MediaSessionCompat$Token`().insert(customer = AuthModels.CustomerModel(response.data.customer!!))
                }
            },
            callback = callback
        )
    }

}
