/*
 * Picks a site by its code from a list result and selects it on the gift card activity. When no
 * matching site is found or an error is given, it dismisses the progress indicator and reports the
 * result with -1.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

final class MatchNameCallback implements Function2 {
    private GiftCardActivity activity;
    private String siteCode;

    MatchNameCallback(GiftCardActivity activity, String siteCode) {
        this.activity = activity;
        this.siteCode = siteCode;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        List lst = (List<Site2>)obj;
        MessageSummary messageSummary = (MessageSummary)obj2;
        boolean siteFound = false;
        // Searches only when there is no error and the list is non-empty. Codes compare
        // case-insensitively, the first match wins, and sites with a null code are skipped.
        if (messageSummary == null && lst != null && lst.size() > 0) {
            for (Site2 site : (List<Site2>) lst) {
                if (site.code != null && site.code.equalsIgnoreCase(siteCode)) {
                    GiftCardActivity.selectSite(activity, site.id);
                    siteFound = true;
                    break;
                }
            }
        }

        // Covers both an error and a list with no match; in the latter case messageSummary is
        // null.
        if (!siteFound) {
            GiftCardActivity.dismissProgress(activity);
            GiftCardActivity.handleResult(activity, messageSummary, -1);
        }
        return null;
    }
}
