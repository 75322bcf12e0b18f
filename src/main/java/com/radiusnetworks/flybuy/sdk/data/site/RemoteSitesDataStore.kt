/*
 * Fetches sites from the remote sites API, either around a circular region or by text query. Each
 * overload passes the call, a success mapping and the caller's optional callback to executeApi.
 * Only the query search also writes the returned sites into the local site table, which
 * LocalSitesDataStore reads.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import android.content.Context

import com.radiusnetworks.flybuy.api.SitesApi
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.common.executeApi
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

class RemoteSitesDataStore(private val applicationContext: Context) : RemoteSitesRepository {

    override fun fetch(
        region: CircularRegion,
        page: Int?,
        per: Int?,
        operationalStatus: String?,
        callback: ((PaginatedSites, SdkError) -> Unit)?,
    ) {
        // Nearby results are only mapped, not stored, so the local site table keeps whatever the
        // last search saved.
        executeApi(
            applicationContext,
            call = { SitesApi.nearby(region.latitude, region.longitude, region.radius, page = page, per = per, operationalStatus = operationalStatus) },
            onSuccess = { it.toPaginatedSites() },
            onError = {
            },
            callback,
        )
    }

    override fun fetch(
        query: String?,
        page: Int?,
        per: Int?,
        operationalStatus: String?,
        matchPartnerIdentifier: Boolean?,
        callback: ((PaginatedSites, SdkError) -> Unit)?,
    ) {
        executeApi(
            applicationContext,
            call = { SitesApi.search(query, page = page, per = per, operationalStatus = operationalStatus, matchPartnerIdentifier = matchPartnerIdentifier) },
            onSuccess = { content ->
                val appDatabase = AppDatabase.getInstance(applicationContext)

                if (content.pagination.currentPage == 1) {
                    // Page 1 starts a new result set, so the table is cleared first and later
                    // pages are added to it. For example, fetching pages 1 then 2 leaves both
                    // pages stored, while a new page 1 drops them.
                    appDatabase.siteDao().deleteAll()
                }
                appDatabase.siteDao().insertAll(*content.sites.toTypedArray())
                content.toPaginatedSites()
            },
            onError = {
            },
            callback,
        )
    }
}
