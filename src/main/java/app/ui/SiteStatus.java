package app.ui;

/** The arrival state the server reports for one site. */
public final class SiteStatus {
    String siteId;
    ArrivalState arrivalState;

    SiteStatus(String siteId, ArrivalState arrivalState) {
        this.siteId = siteId;
        this.arrivalState = arrivalState;
    }

    ArrivalState getArrivalState() {
        return arrivalState;
    }
}
