/*
 * Base class for services that run each start intent on one background thread and stop themselves
 * once every start has finished. onStartCommand checks the environment, counts the start under a
 * lock, lets preprocess drop or change the intent, and then calls enqueueWork. Each counted start
 * is released through stopIfDone. The count and the latest startId are shared between the start
 * path and the completion path, so stopping happens only after the last start has finished.
 * Subclasses supply onHandleWork and can override preprocess and isHandledSynchronously.
 */
package app.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public abstract class BaseBackgroundService extends Service {
    private Binder binder;
    private final ExecutorService executor;
    private final Object lock;
    private int refCount;
    private int startId;

    public BaseBackgroundService() {
        ExecutorFactory executorFactory = ExecutorFactories.getDefault();
        String valueOf = String.valueOf(getClass().getSimpleName());
        // A single-thread executor runs queued intents one at a time, in the order they were
        // submitted. The thread name is a fixed prefix followed by the class's simple name, or the
        // prefix alone when that name is empty.
        this.executor = executorFactory.newSingleThreadExecutor(new OrderJsonParser(valueOf.length() != 0 ? "Firebase-".concat(valueOf) : new String("Firebase-"), (byte) 0), ThreadPriorities.DEFAULT);
        this.lock = new Object();
        this.refCount = 0;
    }

    /**
     * Returning null makes onStartCommand release the start without queuing any work.
     */
    protected Intent preprocess(Intent intent) {
        return intent;
    }

    public abstract void onHandleWork(Intent intent);

    /**
     * Returning true makes enqueueWork return a task that is already complete, without submitting
     * anything to the executor.
     */
    public boolean isHandledSynchronously(Intent intent) {
        return false;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Binder localBinder;
        // The lock makes sure that concurrent binds share one lazily created binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ServiceBinder(new IntentResultMapper(this));
            }
            localBinder = this.binder;
        }
        return localBinder;
    }

    public final WorkTask<Void> enqueueWork(Intent intent) {
        // When the check's expected and actual values differ, the method throws
        // InvalidStateException before any work is queued.
        ApkCheckResult apkCheck = IntegrityCheck.checkApk(0);
        if (apkCheck.getExpected() != apkCheck.getActual()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(apkCheck.getDetails());
            throw new InvalidStateException("-1710142291");
        } else if (isHandledSynchronously(intent)) {
            SettableWorkTask<Void> settableTask = new SettableWorkTask<>();
            settableTask.setResult((Void) null);
            return settableTask;
        } else {
            WorkTaskSource<Void> taskSource = new WorkTaskSource<>();
            // The caller receives the task owned by the source that is handed to
            // IntentDispatchTask.
            this.executor.execute(new IntentDispatchTask(this, intent, taskSource));
            return taskSource.task;
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Context baseContext = getBaseContext();
        Context context = null;
        if (baseContext != null) {
            context = baseContext.getApplicationContext();
        }
        if (context != null) {
            // The environment check runs only when an application context can be reached. A
            // mismatch throws before the start is counted, so no stopIfDone call is owed for it.
            EnvironmentCheckResult check = IntegrityCheck.checkEnvironment(context, flags);
            if (check.getExpected() != check.getActual()) {
                ArrayList arrayList = new ArrayList();
                String str = "";
                if (check.getReasons() != null) {
                    Iterator<String> it = check.getReasons().iterator();
                    while (it.hasNext()) {
                        str = new StringBuilder().append(str).append(it.next()).toString();
                        if (it.hasNext()) {
                            str = new StringBuilder().append(str).append(", ").toString();
                        }
                    }
                }
                arrayList.add(new StringBuilder("(").append(str).append(")").toString());
                String str2 = "";
                if (check.getFindings() != null) {
                    Iterator<String> it2 = check.getFindings().iterator();
                    while (it2.hasNext()) {
                        str2 = new StringBuilder().append(str2).append(it2.next()).toString();
                        if (it2.hasNext()) {
                            str2 = new StringBuilder().append(str2).append(", ").toString();
                        }
                    }
                }
                arrayList.add(new StringBuilder("(").append(str2).append(")").toString());
                throw new InvalidStateException("1968222268");
            }
        }
        // The start is counted before preprocess so that each exit path below can balance it with
        // one stopIfDone. The latest startId is kept so that stopSelfResult stops the service only
        // if no newer start has arrived.
        synchronized (this.lock) {
            this.startId = startId;
            this.refCount++;
        }
        Intent preprocess = preprocess(intent);
        if (preprocess == null) {
            stopIfDone(intent);
            // The value 2 is the platform's START_NOT_STICKY: nothing is pending, so the intent
            // need not be redelivered.
            return 2;
        }
        WorkTask<Void> enqueueWork = enqueueWork(preprocess);
        if (enqueueWork.isComplete()) {
            stopIfDone(intent);
            return 2;
        }
        // Runnable::run runs the completion listener on whichever thread completes the task. The
        // value 3 is START_REDELIVER_INTENT and is returned while the work is still pending.
        enqueueWork.addCompletionListener(Runnable::run, new QuestionsJsonSerializer(this, intent));
        return 3;
    }

    @Override
    public void onDestroy() {
        // shutdown lets queued intents finish but accepts no new submissions.
        this.executor.shutdown();
        super.onDestroy();
    }

    /**
     * Each call must pair with exactly one counted start. For example, with starts 4 and 5
     * outstanding, the first call drops the count to 1, and the second drops it to 0 and calls
     * stopSelfResult(5).
     */
    public final void stopIfDone(Intent intent) {
        if (intent != null) {
            IntentCompletion.finish(intent);
        }
        synchronized (this.lock) {
            this.refCount--;
            if (this.refCount == 0) {
                stopSelfResult(this.startId);
            }
        }
    }
}
