package app.ui;

import java.io.IOException;

/** Maps what went wrong with a trip tracker's report to the error code its events carry. */
final class TrackingSdk {
    private TrackingSdk() {
    }

    /**
     * A failed or refused connection (ReportClient's IOException, HTTP errors included) is a
     * network error; anything else is unknown. Throws NullPointerException for a null error.
     */
    static ErrorCode toErrorCode(Exception error) {
        if (error == null) {
            throw new NullPointerException("error");
        }
        return error instanceof IOException ? ErrorCode.NETWORK_ERROR : ErrorCode.UNKNOWN;
    }
}
