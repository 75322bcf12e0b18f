/*
 * Takes Firebase push messages, runs an integrity check through SlotCache and then passes each
 * message with a non-null data map to the MessageListener and MessageHandler singletons that
 * exist, listener first. getResources adds a version check before the same integrity check, so any
 * resource lookup made through this service can throw InvalidStateException. The remaining context
 * methods just return what the superclass gives.
 */
package com.elvetro.sdk;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import app.ui.CheckResult2;
import app.ui.ConfigHolder;
import app.ui.InvalidStateException;
import app.ui.MessageHandler;
import app.ui.MessageListener;
import app.ui.SlotCache;
import app.ui.VersionInfo;

public class FcmService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Integrity check: a mismatch aborts the call.
        CheckResult2 check = SlotCache.check(0);
        int expected = check.getExpected();
        // A mismatch throws at once, so neither singleton sees the message. The description
        // collected from describe() stays in a local list, and the exception carries only the
        // fixed numeric string.
        if (check.getActual() != expected) {
            List items = new ArrayList();
            items.add(check.describe());
            throw new InvalidStateException("-1472980078");
        }
        // Both singletons are looked up again at the call, so one that is cleared or set between
        // the two lookups changes which of them runs.
        if (remoteMessage.getData() != null) {
            if (MessageListener.getInstance() != null) {
                MessageListener.getInstance().onMessage(remoteMessage);
            }
            if (MessageHandler.getInstance() != null) {
                MessageHandler.getInstance().onMessage(remoteMessage);
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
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
        Context baseContext = getBaseContext();
        VersionInfo version;
        // Before attachBaseContext the base context is null, so the version check is skipped and
        // only the integrity check below runs.
        Context app = baseContext != null ? baseContext.getApplicationContext() : null;
        if (app != null) {
            version = SlotCache.verifyVersion(app, 1153845176);
            int versionCode = version.getExpected();
            int actual = version.getActual();
            if (actual != versionCode) {
                ConfigHolder holder = new ConfigHolder(actual, versionCode, 512);
                throw new InvalidStateException("1153845176");
            }
        }
        // Unlike the version check above, this runs whether or not a context is available.
        CheckResult2 outcome = SlotCache.check(0);
        int expected = outcome.getExpected();
        if (outcome.getActual() != expected) {
            List warnings = new ArrayList();
            warnings.add(outcome.describe());
            throw new InvalidStateException("1153845176");
        }
        return super.getResources();
    }
}
