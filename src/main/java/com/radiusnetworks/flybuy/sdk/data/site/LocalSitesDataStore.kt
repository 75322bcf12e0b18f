/*
 * Reads stored sites from the local database, either as a one-time list loaded on the IO
 * dispatcher or as LiveData from the site DAO.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import androidx.lifecycle.LiveData

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class LocalSitesDataStore(private val db: AppDatabase) : LocalSitesRepository {
    // Blocks the caller until the sites have been read on a background dispatcher.
    override fun getAll(): List<Site> = runBlocking {
        // Stays null until the IO coroutine assigns it, and join() makes the caller wait for that
        // before it is read.
        var sites: List<Site>? = null
        CoroutineScope(Dispatchers.IO).launch {
            sites = db.siteDao().all()
        }.join()
        sites ?: emptyList()
    }

    override fun getAllLiveData(): LiveData<List<Site>> = db.siteDao().allLiveData()
}
