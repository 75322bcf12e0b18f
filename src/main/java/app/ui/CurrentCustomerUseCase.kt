/*
 * Reads the first customer from the repository on an IO coroutine and blocks the caller until that
 * read finishes.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CurrentCustomerUseCase(val customersRepository: OrderRepository) {

    fun execute(): Customer? {
        var customer: Customer? = null
        runBlocking {
            CoroutineScope(Dispatchers.IO).launch {
                customer = try {
                    // An empty result makes first() throw, so it also ends as null.
                    customersRepository.customers().first()
                } catch (_: Exception) {
                    null
                }
            }.join()
        }
        return customer
    }
}
