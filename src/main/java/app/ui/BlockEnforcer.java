/*
 * Enforcer for the block response: claims the shared flag through the base class, then launches
 * the block screen with the tracking data and reports an IOException to PxController.
 */
package app.ui;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;
import com.evreren.msdk.internal.enforcers.BlockActivity;

import java.io.IOException;

public final class BlockEnforcer extends BaseEnforcer {
    @Override
    public final void enforce(final ActionResultCallback callback) {
        // The callback is dropped; this path reports nothing back through it.
        this.enforce();
    }

    @Override
    public final void enforce()
    {
        // super.enforce returns nothing, so the block screen is launched even when another
        // enforcement already holds the flag.
        super.enforce();
        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            BlockActivity.launch(trackingData);
        } catch (IOException e) {
            PxController.getInstance().handleException(e);
        }
    }

    @Override
    public final PXResponse.EnforcementType enforcement()
    {
        return PXResponse.EnforcementType.BLOCK;
    }

    public BlockEnforcer(TrackingData trackingData)
    {
        super(trackingData);
    }
}
