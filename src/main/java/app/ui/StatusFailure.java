/*
 * Carries a Google Play services Status as an ApiStatusException.
 */
package app.ui;

public final class StatusFailure extends ApiStatusException {
    public StatusFailure(com.google.android.gms.common.api.Status status) {
        super(status);
    }
}
