/*
 * Runs eligible work only in the app's main process, starting it at once when it has no
 * constraints or when a ConstraintsTracker reports all its constraints met. schedule filters the
 * given specs, and constrained ones are added to pendingItems, which is handed in full to the
 * tracker under lock. Tracker callbacks start or stop work through the dispatcher's task executor.
 * The scheduler registers once as an execution listener on the processor, so onExecuted can drop
 * finished work from pendingItems and refresh the tracker. The main-process check is computed
 * lazily and cached.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundScheduler implements
        Scheduler,
        ConstraintsCallback,
        ExecutionListener {
    static {
        Logger.tagFor("GreedyScheduler");
    }

    private final Context context;
    private final WorkRuntime dispatcher;
    private final ConstraintsTracker workerTracker;
    /**
     * Null until the first schedule or cancel call; then records whether this process's name
     * equals the package name.
     */
    private Boolean isMainProcess;
    /**
     * Guarded by lock; holds constrained work waiting on the tracker.
     */
    private List<WorkSpec> pendingItems = new ArrayList<>();
    private final Object lock;
    private boolean isRegistered;

    public BackgroundScheduler(Context context, WorkConfiguration configuration,
                               WorkRuntime dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.workerTracker = new ConstraintsTracker(context, configuration, this);
        this.lock = new Object();
    }

    @Override
    public final void schedule(WorkSpec... workSpecs) {
        // If getCurrentProcessName returns null, TextUtils.equals gives false, so the scheduler
        // acts as if it ran in another process and ignores the call.
        if (isMainProcess == null) {
            isMainProcess = TextUtils.equals(context.getPackageName(),
                    getCurrentProcessName());
        }

        if (!isMainProcess) {
            Logger.get();

            return;
        }
        // Registering before any work is started lets onExecuted see completions of work started
        // below.
        register();

        List<WorkSpec> eligibleWorkSpecs = new ArrayList<>();
        List<String> eligibleIds = new ArrayList<>();
        // For example a spec with runAttemptCount 1 is a retry and is skipped, and one with a
        // nonzero intervalDuration is periodic and skipped; the inner state check repeats the
        // first condition, so it reduces to runAttemptCount > 0.
        for (WorkSpec workSpec : workSpecs) {
            // Only enqueued one-time work without delay or backoff is handled here.
            if (workSpec.state == WorkStatus.State.ENQUEUED
                    && workSpec.intervalDuration == 0L
                    && workSpec.initialDelay == 0L
                    && !(workSpec.state == WorkStatus.State.ENQUEUED && workSpec.runAttemptCount > 0)) {
                if (!WorkConstraints.NONE.equals(workSpec.constraints)) {
                    // An idle constraint on API 23+ or content URI triggers on API 24+ are not
                    // handled by this scheduler, so such specs are neither started nor tracked.
                    if (Build.VERSION.SDK_INT >= 23 && workSpec.constraints.requiresDeviceIdle) {
                        Logger.get();
                    } else if (Build.VERSION.SDK_INT >= 24
                            && workSpec.constraints.contentUriTriggers.triggers.size() > 0) {
                        Logger.get();
                    } else {
                        eligibleWorkSpecs.add(workSpec);
                        eligibleIds.add(workSpec.id);
                    }
                } else {
                    // Work without constraints is started right away.
                    Logger.get();
                    WorkRuntime url = dispatcher;
                    // Start is handed to the task executor rather than run on the calling thread.
                    url.taskExecutor.execute(new StartWorkRunnable(url, workSpec.id, null));
                }
            }
        }

        synchronized (lock) {
            if (!eligibleWorkSpecs.isEmpty()) {
                Logger.get();
                TextUtils.join(",", eligibleIds);
                // The tracker is replaced with the whole accumulated list, not only the specs from
                // this call.
                pendingItems.addAll(eligibleWorkSpecs);
                workerTracker.replace(pendingItems);
            }
        }
    }

    @Override
    public final void cancel(String workSpecId) {
        if (isMainProcess == null) {
            isMainProcess = TextUtils.equals(context.getPackageName(),
                    getCurrentProcessName());
        }

        if (!isMainProcess) {
            Logger.get();
            return;
        }
        register();
        Logger.get();
        WorkRuntime url = dispatcher;
        // Stopping is queued on the task executor; pendingItems is not changed here.
        url.taskExecutor.execute(new StopWorkRunnable(url, workSpecId, false));
    }

    @Override
    public final void onAllConstraintsMet(List<String> workSpecIds) {
        for (String workSpecId : workSpecIds) {
            Logger.get();
            WorkRuntime url = dispatcher;
            url.taskExecutor.execute(new StartWorkRunnable(url, workSpecId, null));
        }
    }

    @Override
    public final void onAllConstraintsNotMet(List<String> workSpecIds) {
        for (String workSpecId : workSpecIds) {
            Logger.get();
            WorkRuntime url = dispatcher;
            url.taskExecutor.execute(new StopWorkRunnable(url, workSpecId, false));
        }
    }

    // Registers this scheduler once for execution callbacks.
    private void register() {
        if (!isRegistered) {
            WorkProcessor processor = dispatcher.processor;
            synchronized (processor.lock) {
                processor.executionListeners.add(this);
            }
            isRegistered = true;
        }
    }

    private String getCurrentProcessName() {
        // Finds this process's name by matching its pid among running app processes; returns null
        // when the manager or list is unavailable or no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager)
                context.
                        getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes =
                    manager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        int originalSize;

        synchronized (lock) {
            originalSize = pendingItems.size();
            // Only the first matching entry is removed, and the loop breaks right after, so the
            // index shift from remove never affects iteration; needsReschedule is not used.
            for (int i = 0; i < originalSize; i++) {
                if (pendingItems.get(i).id.equals(workSpecId)) {
                    Logger.get();
                    pendingItems.remove(i);
                    // Re-apply constraints because list its list of WorkSpecs has changed.
                    workerTracker.replace(pendingItems);
                    break;
                }
            }
        }
    }
}
