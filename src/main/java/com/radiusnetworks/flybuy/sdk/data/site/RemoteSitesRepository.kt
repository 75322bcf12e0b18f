/*
 * Declares the two remote site lookups, by region or by optional search text, each returning one
 * page.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion

interface RemoteSitesRepository {
    /**
     * operationalStatus has no default in either overload, so callers must pass it, even as null.
     */
    fun fetch(
        region: CircularRegion,
        page: Int? = null,
        per: Int? = null,
        operationalStatus: String?,
        callback: ((PaginatedSites, SdkError) -> Unit)? = null,
    )

    /**
     * matchPartnerIdentifier also has no default and must be passed explicitly.
     */
    fun fetch(
        query: String? = null,
        page: Int? = null,
        per: Int? = null,
        operationalStatus: String?,
        matchPartnerIdentifier: Boolean?,
        callback: ((PaginatedSites, SdkError) -> Unit)? = null,
    )
}
