package app.ui;

import android.app.job.JobParameters;

/** What a JobServiceHelper asks back of the service it runs for. */
public interface JobServiceCallback {

    /** Stops the service for one start request; true when it stopped. */
    boolean stopWithStartId(int startId);

    /** Tells the system that the job is done. */
    void finishJob(JobParameters jobParameters, boolean reschedule);
}
