/*
 * Turns the callback-based site loader into suspending calls and walks through pages until the
 * last one. fetch wraps the source from OrdersRepositoryFactory and a SitesRemoteSourceImpl in a
 * SiteSource. It then suspends until the remote loader reports back. fetchAll calls fetch
 * repeatedly, starting at page 1, collects the sites and reports once at the end.
 */
package app.ui

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SitesRepository(context: Context) {
    private val applicationContext = context.applicationContext

    suspend fun fetch(query: String?, page: Int?): Pair<PaginatedSites?, MessageSummary?> = suspendCoroutine<Pair<PaginatedSites?, MessageSummary?>?> {
        val localSitesRepository = OrdersRepositoryFactory.provide(applicationContext)
        val versionContext = applicationContext?.applicationContext
        if (versionContext != null) {
            // Aborts when the two values reported for the application context differ
            val versionInfo = SlotCache.verify(versionContext, 0, 0)
            val versionCode = versionInfo.first()
            val requiredVersion = versionInfo.second()

            // On a mismatch, SiteDeleted is built with both values and an exception is thrown, so
            // no loading is started.
            if (requiredVersion != versionCode) {
                SiteDeleted(requiredVersion, versionCode, 2)
                throw InvalidStateException("154475043")
            }
        }

        val remoteSitesRepository: SiteFetcher = SitesRemoteSourceImpl(applicationContext.applicationContext)
        val facade = SiteSource(
            localSitesRepository,
            SitesSourceFacade(remoteSitesRepository)
        )

        // Here it is the continuation, so resuming it from the callback ends the suspension with
        // the page and message paired.
        facade.sites.remote.loadSites(query, page) { result, error -> it.resume(result to error) }
    } ?: Pair(null, null)

    /**
     * The result goes to block rather than being returned. Sites are passed only if no page
     * failed. Otherwise block gets null with the error, and pages gathered earlier are discarded.
     */
    suspend fun fetchAll(query: String?, block: ((List<Site2>?, MessageSummary?) -> Unit)?) {
        var localSites = mutableListOf<Site2>()
        var nextPage: Int? = 1

        var error: MessageSummary? = null
        do {
            val pair = fetch(query, nextPage)
            error = pair?.second
            nextPage = if (error == null) { // no error
                if (pair?.first != null) { // has data
                    localSites.addAll(pair.first!!.sites)

                    // For example, current 2 of total 3 gives next page 3, while current 3 of
                    // total 3 gives null and ends the loop.
                    if (pair.first?.pagination?.current!! < pair.first?.pagination?.total!!) { // has more
                        pair.first?.pagination?.current!! + 1
                    } else {
                        null
                    }
                } else { // no data
                    null
                }
            } else { // there is error
                null
            }
        } while(nextPage != null)

        block?.invoke(if (error==null) localSites.toList() else null, error)
    }
}
