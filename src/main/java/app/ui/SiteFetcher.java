package app.ui;

import app.ui.bfd;
import app.ui.bhj;

public interface SiteFetcher {
    /**
     * Results arrive through the callback instead of as a return value.
     */
    void fetchSites(final String query, final Integer page, final bhj<? super PaginatedSites, ? super MessageSummary, bfd> callback);
}
