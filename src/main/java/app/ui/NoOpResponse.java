/*
 * PXResponse for requests that were not blocked. It carries no tracking data, enforce() does
 * nothing, and enforce(callback) reports success at once.
 */
package app.ui;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;

public final class NoOpResponse implements PXResponse {
    @Override
    public TrackingData response()
    {
        return null;
    }

    @Override
    public void enforce(ActionResultCallback callback)
    {
        // Called with no null check, so callers must supply a callback.
        callback.onSuccess();
    }

    @Override
    public void enforce() {
    }
    @Override
    public EnforcementType enforcement()
    {
        // Callers can read this type to tell that no enforcement took place.
        return EnforcementType.NOT_PX_BLOCK;
    }
}
