package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/** Hands intents for one work service component to the platform job queue. */
final class WorkEnqueuer {
    private final Context context;
    private final ComponentName component;
    private int jobId;

    WorkEnqueuer(Context context, ComponentName component, int jobId) {
        this.context = context;
        this.component = component;
        this.jobId = jobId;
    }

    /** A component keeps one job id; asking for a different one is an error. */
    void ensureJobId(int id) {
        if (id != jobId) {
            throw new IllegalArgumentException("Given job ID " + id + " is different than previous " + jobId);
        }
    }

    void enqueueWork(Intent work) {
        JobIntentService.enqueueWork(context, component, jobId, work);
    }
}
