package app.ui;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.util.Log;

/**
 * Runs the life cycle of a job service: a start request or a started job has no work of its own
 * here, so each is ended through the service's callback as soon as it arrives.
 */
public final class JobServiceHelper<T extends Service & JobServiceCallback> {
    private static final String TAG = "JobServiceHelper";

    private final T service;

    public JobServiceHelper(T service) {
        this.service = service;
    }

    public final void onCreate() {
        Log.v(TAG, "Job service is starting up");
    }

    public final void onDestroy() {
        Log.v(TAG, "Job service is shutting down");
    }

    /** Stops the service for this start request; a null intent is left to the system. */
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            Log.w(TAG, "Job service started with null intent");
            return Service.START_NOT_STICKY;
        }
        service.stopWithStartId(startId);
        return Service.START_NOT_STICKY;
    }

    /** Ends the job through the service, without asking for it to run again. */
    public final boolean onStartJob(JobParameters jobParameters) {
        service.finishJob(jobParameters, false);
        return true;
    }
}
