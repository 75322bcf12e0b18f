/*
 * Fetches one page of sites over the network, turns the response into PaginatedSites with
 * ToPaginatedSites, and caches the sites in the Room database on success. The caller's block then
 * receives the page or a message summary.
 */
package app.ui

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

internal class SitesRemoteSourceImpl(
    applicationContext: Context,
) : SiteFetcher {
    val context = applicationContext

    override fun loadSites(query: String?, page: Int?, block: (PaginatedSites?, MessageSummary?) -> Unit) {
        NetworkCall.execute(
            context,
            { SitesApi.fetchSites(query, page) },
            ToPaginatedSites,
            { result ->
                when (result) {
                    is SitesSuccessResponse -> {
                        val database = AppDatabase.read(context)
                        // A first page replaces the cache. Clearing only when current is 1 lets
                        // pages 2, 3 and later add to the rows stored from page 1.
                        if (result.data.pages.current == 1) {
                            database.`PlaybackStateCompat$CustomAction`().deleteAll()
                        }
                        // When the response has no sites list, the chain stops at null and nothing
                        // is inserted.
                        result.data.sites?.map {
                            Site2(it)
                        }?.toTypedArray()?.let {
                            database.`PlaybackStateCompat$CustomAction`().insertAll(*it)
                        }
                    }
                    else -> {

                    }
                }
            },
            block
        )
    }

}
