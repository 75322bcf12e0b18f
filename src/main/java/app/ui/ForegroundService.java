/*
 * Runs as a started, unbound service that can move itself into or out of the foreground. Each
 * start command first runs two checks through SlotCache that compare an expected and an actual
 * value, and a mismatch throws InvalidStateException before the intent is handled. After that, the
 * start action promotes the service to the foreground once per instance, and the stop action
 * removes the notification and stops the service. onDestroy and getResources run similar
 * comparisons and throw on a mismatch.
 */
package app.ui;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ForegroundService extends Service {
    /**
     * Guards against calling startForeground more than once. It is cleared in onCreate and again
     * at the end of onDestroy.
     */
    private boolean started;

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through start
        // intents.
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        this.started = false;
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        Context baseContextInstance = getBaseContext();
        // If no base context is attached yet, the application context is null and the first check
        // is skipped.
        Context applicationContextInstance = baseContextInstance != null ? baseContextInstance.getApplicationContext() : null;
        if (applicationContextInstance != null) {
            CheckResult checkResult = SlotCache.check(applicationContextInstance, flags);
            int checkSum = checkResult.getExpected();
            int actualChecksum = checkResult.getActual();
            // A mismatch throws here, so neither the second check nor the intent's action runs.
            if (checkSum != actualChecksum) {
                new ConfigHolder(actualChecksum, checkSum, 128);
                throw new InvalidStateException("1049992191");
            }
        }
        Context baseContextInstance2 = getBaseContext();
        Context applicationContextInstance2 = baseContextInstance2 != null ? baseContextInstance2.getApplicationContext() : null;
        if (applicationContextInstance2 != null) {
            FileListResult checkResult2 = SlotCache.scanFiles(applicationContextInstance2, flags);
            int checkSum2 = checkResult2.getExpected();
            int actualChecksum2 = checkResult2.getActual();
            if (checkSum2 != actualChecksum2) {
                List<Object> detailObjects = new ArrayList<>();
                String errorList = "";
                if (checkResult2.getErrors() != null) {
                    for (Iterator<String> it = checkResult2.getErrors().iterator(); it.hasNext();) {
                        String error = it.next();
                        errorList = errorList + error;
                        if (it.hasNext()) {
                            errorList = errorList + ", ";
                        }
                    }
                }
                detailObjects.add("(" + errorList + ")");
                String warningList = "";
                if (checkResult2.getWarnings() != null) {
                    for (Iterator<String> it2 = checkResult2.getWarnings().iterator(); it2.hasNext();) {
                        String warning = it2.next();
                        warningList = warningList + warning;
                        if (it2.hasNext()) {
                            warningList = warningList + ", ";
                        }
                    }
                }
                detailObjects.add("(" + warningList + ")");
                throw new InvalidStateException("1049992191");
            }
        }
        // A sticky service restarted by the system can receive a null intent, and that case falls
        // through to the final return.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("com.elvetro.ForegroundService.action.startForeground")) {
                // Only on Android O (API 26) and later. started is set before the null check on
                // the notification, so a missing notification is not retried by later start
                // actions.
                if (!this.started && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.started = true;
                    Notification notification = ConfigLoader.getHolder().notification;
                    if (notification != null) {
                        startForeground(101, notification);
                    }
                }
                // 1 is Service.START_STICKY, so the system restarts the service after it is
                // killed.
                return 1;
            } else if (intent.getAction().equals("com.elvetro.ForegroundService.action.stopForeground")) {
                // Passing true also removes the foreground notification before the service stops
                // itself.
                stopForeground(true);
                stopSelf();
            }
        }
        return 1;
    }

    @Override // android.app.Service
    public void onDestroy() {
        // The check runs before super.onDestroy. On a mismatch the exception skips both the
        // superclass teardown and the reset of started.
        Context baseContextInstance = getBaseContext();
        Context applicationContextInstance = baseContextInstance != null ? baseContextInstance.getApplicationContext() : null;
        if (applicationContextInstance != null) {
            ManifestVerifier manifestVerifier = new ManifestVerifier(applicationContextInstance);
            VerifierResult checkResult = SlotCache.checkVerifier(manifestVerifier, 0);
            int checkSum = checkResult.getExpected();
            int actualChecksum = checkResult.getActual();
            if (checkSum != actualChecksum) {
                List<Object> detailObjects = new ArrayList<>();
                detailObjects.add(checkResult.getDetail());
                throw new InvalidStateException("-1303784718");
            }
        }
        super.onDestroy();
        this.started = false;
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Resources getResources() {
        // The comparison runs on every call, so any resource lookup through this service throws
        // when the values differ.
        ConfigCheckResult validationResult = SlotCache.getConfig(0);
        int checkSum = validationResult.getExpected();
        int actualChecksum = validationResult.getActual();
        if (checkSum != actualChecksum) {
            List<Object> detailObjects = new ArrayList<>();
            detailObjects.add(validationResult.getDetail());
            throw new InvalidStateException("-411223913");
        }
        return super.getResources();
    }
}
