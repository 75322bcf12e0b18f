/*
 * Pairs a list of Site records with a Pages value and gives the pair value semantics: equals
 * compares both fields through Checks.areEqual, and hashCode combines the same two fields.
 */
package app.ui;

import java.util.List;

public final class GetSitesResponse {
    public Pages pages;
    public List<Site> data;

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetSitesResponse)) {
            return false;
        }
        GetSitesResponse getSitesResponse = (GetSitesResponse) obj;
        return Checks.areEqual(this.data, getSitesResponse.data) && Checks.areEqual(this.pages, getSitesResponse.pages);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so a response with both fields null hashes to 0*31 + 0 = 0.
        return ((this.data != null ? this.data.hashCode() : 0) * 31) + (this.pages != null ? this.pages.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        return "GetSitesResponse(data=" + this.data + ", pages=" + this.pages + ")";
    }
}
