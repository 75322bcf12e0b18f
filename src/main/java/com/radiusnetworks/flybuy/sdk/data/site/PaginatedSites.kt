package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.Pagination
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

/**
 * Pairs one page of sites with its pagination details.
 */
data class PaginatedSites(val sites: List<Site>, val pagination: Pagination)
