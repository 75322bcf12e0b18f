/*
 * Ends one work spec inside a database transaction, using the database and processor held by the
 * environment. The processor first stops the work. A forced stop then stops its foreground work. A
 * normal stop instead puts a spec still marked RUNNING back to ENQUEUED when stopWork returned
 * false, and then cancels it.
 */
package app.ui;

import androidx.work.impl.WorkDatabase;

/**
 * Stops the work with the given work spec id, as a foreground stop when forced.
 */
public final class StopWorkRunnable
        implements Runnable {

    static {
        Logger.tag("StopWorkRunnable");
    }

    private final WorkEnvironment environment;
    private final String workSpecId;
    private final boolean forceStop;

    public StopWorkRunnable(
            WorkEnvironment environment,
            String workSpecId,
            boolean forceStop) {
        this.environment = environment;
        this.workSpecId = workSpecId;
        this.forceStop = forceStop;
    }

    @Override
    public void run() {
        WorkDatabase database = environment.database;
        Processor processor = environment.processor;
        WorkSpecDao workSpecDao = database.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        database.IconCompatParcelizer();
        Sqlite.Database writableDatabase = database.MediaBrowserCompat$CustomActionResultReceiver.getWritableDatabase();
        database.read.syncTriggers(writableDatabase);
        // Triggers are synced on the writable database before the transaction begins. The
        // transaction is marked successful only if every step in the try block completes without
        // throwing.
        writableDatabase.beginTransaction();
        try {
            boolean isEnqueued = processor.stopWork(workSpecId);
            boolean isCancelled;
            if (forceStop) {
                isCancelled = environment.processor.stopForegroundWork(workSpecId);
            } else {
                if (!isEnqueued
                        && workSpecDao.getState(workSpecId) == WorkInfo.State.RUNNING) {
                    workSpecDao.setState(WorkInfo.State.ENQUEUED, workSpecId);
                }
                isCancelled = environment.processor.cancel(workSpecId);
            }
            Logger.get();
            Boolean.valueOf(isCancelled);
            database.MediaBrowserCompat$CustomActionResultReceiver.getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Runs in every case, including when a processor or DAO call throws before the
            // transaction is marked successful.
            database.RemoteActionCompatParcelizer();
        }
    }
}
