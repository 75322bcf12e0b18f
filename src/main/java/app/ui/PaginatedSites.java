/*
 * Holds one page of site results together with its pagination data, compared and hashed by both
 * values.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaginatedSites {
    public final List<app.ui.Site2> sites;
    public final Pagination pagination;

    public PaginatedSites(final List<Site2> sites, final Pagination pagination) {
        this.sites = sites;
        this.pagination = pagination;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PaginatedSites) {
                final PaginatedSites paginatedSites = (PaginatedSites)o;
                // List equality compares elements with Site2.equals, which Site2 does not
                // override, so two pages match only when they hold the same Site2 instances in the
                // same order.
                if (Intrinsics.areEqual(this.sites, paginatedSites.sites) && Intrinsics.areEqual(this.pagination, paginatedSites.pagination)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final List<app.ui.Site2> sites = this.sites;
        int defaultHash = 0;
        int sitesHash;
        if (sites != null) {
            sitesHash = sites.hashCode();
        }
        else {
            sitesHash = 0;
        }
        final Pagination pagination = this.pagination;
        int paginationHash = defaultHash;
        if (pagination != null) {
            paginationHash = pagination.hashCode();
        }
        // Uses a two-field fold with multiplier 31 in which null counts as 0: a null list with a
        // pagination hashing to 5 gives 0*31+5 = 5.
        return sitesHash * 31 + paginationHash;
    }

    @Override
    public final String toString() {
        return "PaginatedSites(sites=" + this.sites + ", pagination=" + this.pagination + ")";
    }
}
