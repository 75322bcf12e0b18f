/*
 * A job service that runs IntegrityChecker checks on the application context before letting its
 * lifecycle calls proceed. It throws IntegrityException whenever a check's actual value differs
 * from its expected one. Each check is skipped when no application context can be reached, so
 * calls made before a base context is attached go straight through. Lifecycle and job calls are
 * handed to a JobServiceHelper, which is created on first use by whichever of onCreate, onDestroy,
 * onStartCommand or onStartJob runs first. onStartCommand and stopWithStartId each run two checks
 * in a row before delegating or stopping.
 */
package app.ui;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IntegrityJobService extends JobService implements JobServiceCallback {
    /**
     * Built lazily by whichever of onCreate, onDestroy, onStartCommand or onStartJob runs first,
     * since each of them checks for null before use.
     */
    private JobServiceHelper<IntegrityJobService> jobHelper;

    @Override
    public final void onCreate() {
        super.onCreate();
        if (jobHelper == null) {
            jobHelper = new JobServiceHelper<>(this);
        }
        // Forwarded after super.onCreate, so the service itself is set up before the helper runs.
        jobHelper.onCreate();
    }

    @Override
    public final void onDestroy() {
        if (jobHelper == null) {
            jobHelper = new JobServiceHelper<>(this);
        }
        // The helper is torn down before super.onDestroy, the reverse of the order used in
        // onCreate.
        jobHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // The application context is reached through the base context; if either is null,
        // appContext stays null and the check below is skipped.
        final Context baseContext = getBaseContext();
        Context appContext = null;
        resolveContext:
        {
            if (baseContext != null) {
                appContext = baseContext.getApplicationContext();
                if (appContext != null) {
                    break resolveContext;
                }
            }
            // Reached only when the base context or its application context is null.
            appContext = null;
        }
        if (appContext != null) {
            // A mismatch here throws before the helper sees the command, so the start is aborted.
            final IntegrityResult result = IntegrityChecker.check(appContext, 0);
            final int expected = result.getExpected();
            final int actual = result.getActual();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 4);
                throw new IntegrityException("-1361131253");
            }
        }
        Context baseContext2 = getBaseContext();
        Context appContext2 = null;
        resolveContext:
        {
            if (baseContext2 != null) {
                appContext2 = baseContext2.getApplicationContext();
                if (appContext2 != null) {
                    break resolveContext;
                }
            }
            appContext2 = null;
        }
        if (appContext2 != null) {
            // This second, file-based check receives the start flags and also throws on a
            // mismatch, so the helper is reached only when both checks pass.
            final FileScanResult scan = IntegrityChecker.checkFiles(appContext2, flags);
            final int expected = scan.getExpected();
            final int actual = scan.getActual();
            if (actual != expected) {
                final List<Object> list = new ArrayList<Object>();
                final List<String> expectedFiles = scan.getExpectedFiles();
                String actualJoined = "";
                String expectedJoined;
                if (expectedFiles != null) {
                    final Iterator<String> iterator = scan.getExpectedFiles().iterator();
                    expectedJoined = "";
                    while (iterator.hasNext()) {
                        expectedJoined = new StringBuilder().append(expectedJoined).append(iterator.next()).toString();
                        if (iterator.hasNext()) {
                            expectedJoined = new StringBuilder().append(expectedJoined).append(", ").toString();
                        }
                    }
                } else {
                    expectedJoined = actualJoined;
                }
                list.add("(" + expectedJoined + ")");
                if (scan.getActualFiles() != null) {
                    final Iterator<String> iterator2 = scan.getActualFiles().iterator();
                    while (iterator2.hasNext()) {
                        actualJoined = new StringBuilder().append(actualJoined).append(iterator2.next()).toString();
                        if (iterator2.hasNext()) {
                            actualJoined = new StringBuilder().append(actualJoined).append(", ").toString();
                        }
                    }
                }
                list.add("(" + actualJoined + ")");
                throw new IntegrityException("-1361131253");
            }
        }
        if (jobHelper == null) {
            jobHelper = new JobServiceHelper<>(this);
        }
        // The helper's return value is what the system uses to decide how to restart the service.
        return jobHelper.onStartCommand(intent, flags, startId);
    }

    @Override
    public final boolean onStartJob(final JobParameters jobParameters) {
        if (jobHelper == null) {
            jobHelper = new JobServiceHelper<>(this);
        }
        // Job starts are not checked here; they go straight to the helper.
        return jobHelper.onStartJob(jobParameters);
    }

    @Override
    public final boolean stopWithStartId(final int startId) {
        // A holder-based check and then a start-id check must both pass, each throwing on a
        // mismatch, before the service asks to stop.
        final Context baseContext = getBaseContext();
        Context appContext = null;
        resolveContext:
        {
            if (baseContext != null) {
                appContext = baseContext.getApplicationContext();
                if (appContext != null) {
                    break resolveContext;
                }
            }
            appContext = null;
        }
        if (appContext != null) {
            // For this check the context is wrapped in an AppContextHolder.
            final BasketCheck check = IntegrityChecker.checkHolder(new AppContextHolder(appContext), 0);
            final int expected = check.getExpected();
            final int actual = check.getActual();
            if (actual != expected) {
                new ArrayList<Object>().add(check.getDetails());
                throw new IntegrityException("694261894");
            }
        }
        Context baseContext2 = getBaseContext();
        Context appContext2 = null;
        resolveContext:
        {
            if (baseContext2 != null) {
                appContext2 = baseContext2.getApplicationContext();
                if (appContext2 != null) {
                    break resolveContext;
                }
            }
            appContext2 = null;
        }
        if (appContext2 != null) {
            final IntegrityResult result = IntegrityChecker.checkWithStartId(appContext2, startId, 0);
            final int expected = result.getExpected();
            final int actual = result.getActual();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 2);
                throw new IntegrityException("694261894");
            }
        }
        // stopSelfResult stops the service only if startId is the most recent start request, and
        // returns whether it did. For example, after starts with ids 1 and 2, a call with 1
        // returns false and the service keeps running.
        return stopSelfResult(startId);
    }

    @Override
    public final void finishJob(final JobParameters jobParameters, final boolean reschedule) {
        // This plain if/else gives the same result as the labelled blocks elsewhere: appContext is
        // null unless both contexts exist.
        final Context baseContext = getBaseContext();
        Context appContext;
        if (baseContext != null) {
            appContext = baseContext.getApplicationContext();
        } else {
            appContext = null;
        }
        if (appContext != null) {
            // Each method throws with its own message, and here that message equals the key passed
            // to checkWithKey.
            final IntegrityResult result = IntegrityChecker.checkWithKey(appContext, 1639821918);
            final int expected = result.getExpected();
            final int actual = result.getActual();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 512);
                throw new IntegrityException("1639821918");
            }
        }
        jobFinished(jobParameters, false);
    }

    @Override
    public final void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Every check in this class reads the context through this override.
     */
    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        // Resources are returned only after the holder check passes, so a mismatch can surface
        // from any code that asks the service for resources.
        final Context baseContext = getBaseContext();
        Context appContext = null;
        resolveContext:
        {
            if (baseContext != null) {
                appContext = baseContext.getApplicationContext();
                if (appContext != null) {
                    break resolveContext;
                }
            }
            appContext = null;
        }
        if (appContext != null) {
            final BasketCheck check = IntegrityChecker.checkHolder(new AppContextHolder(appContext), 0);
            final int expected = check.getExpected();
            final int actual = check.getActual();
            if (actual != expected) {
                new ArrayList<Object>().add(check.getDetails());
                throw new IntegrityException("458574363");
            }
        }
        return super.getResources();
    }

    @Override
    public final boolean onStopJob(final JobParameters jobParameters) {
        final Context baseContext = getBaseContext();
        Context appContext;
        if (baseContext != null) {
            appContext = baseContext.getApplicationContext();
        } else {
            appContext = null;
        }
        if (appContext != null) {
            // This check uses its own key, which differs from the one used in finishJob.
            final IntegrityResult result = IntegrityChecker.checkWithKey(appContext, -108642543);
            final int expected = result.getExpected();
            final int actual = result.getActual();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 512);
                throw new IntegrityException("-108642543");
            }
        }
        // Returning false tells JobScheduler not to reschedule the job after it has been stopped.
        return false;
    }
}
