/*
 * Converts a sites response to PaginatedSites, wrapping each site in Site2, using an empty list
 * for null, and copying page numbers.
 */
package app.ui

object ToPaginatedSites : (GetSitesResponse) -> PaginatedSites {
    override fun invoke(input: GetSitesResponse): PaginatedSites {
        return PaginatedSites(
            input.sites?.map {
                Site2(it)
            } ?: listOf(),
            Pagination(
                current = input.pages.current,
                total = input.pages.total
            ),
        )
    }
}
