package app.ui;

import android.content.ComponentName;
import android.content.Context;

import androidx.core.app.JobIntentService;

/**
 * Base of the services that run enqueued intents one after another in the background. Work is
 * handed on to AndroidX's JobIntentService, which serialises the items and runs onHandleWork.
 */
public abstract class WorkService extends JobIntentService {
    /** Guards creation of the enqueuer and its job id, as the subclasses' enqueueWork expects. */
    static final Object LOCK = new Object();

    /**
     * Returns an enqueuer for the given service component. A job id is required when hasJobId is
     * true; the id is fixed by the first call that names it.
     */
    static WorkEnqueuer ensureWorker(Context context, ComponentName component, boolean hasJobId, int jobId) {
        if (!hasJobId) {
            throw new IllegalArgumentException("Can't be here without a job id");
        }
        return new WorkEnqueuer(context, component, jobId);
    }
}
