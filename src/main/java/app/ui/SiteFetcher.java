/*
 * Defines site lookup: loadSites takes a query text and a nullable page number and reports a
 * PaginatedSites and a MessageSummary to its callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SiteFetcher {
    void loadSites(final String query, final Integer page, final Function2<? super PaginatedSites, ? super MessageSummary, Unit> callback);
}
