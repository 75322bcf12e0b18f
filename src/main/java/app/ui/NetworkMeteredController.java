/*
 * Decides whether a job's network constraint is met from network status values, for jobs whose
 * constraint asks for a metered network. The status comes from the tracker that TrackerRegistry
 * returns for the given context and executor.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

public final class NetworkMeteredController extends BaseConstraintController {
    static {
        LogHelper.createTag("NetworkMeteredCtrlr");
    }

    @Override
    final boolean isSatisfied(java.lang.Object value) {
        NetworkStatus status = (NetworkStatus) value;
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later the result is false only when the network is both connected and
            // metered. For example, connected and unmetered gives true.
            return (status.connected && status.metered) ? false : true;
        } else {
            LogHelper.getInstance();
            // Below API 26 the metered flag is not read, so any connected network yields false.
            return !status.connected;
        }
    }

    public NetworkMeteredController(Context context, BackgroundExecutor executor) {
        super(TrackerRegistry.getInstance(context, executor).tracker);
    }

    @Override
    final boolean isSatisfiedBy(JobSpec spec) {
        return spec.constraints.networkType == NetworkType.METERED;
    }
}
