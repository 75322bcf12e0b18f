// Stand-in for the bot-protection SDK's (com.evreren.msdk) manager. It keeps the callbacks and the
// app id it is started with; the SDK's server is not reached here, so no headers ever arrive.
package com.evreren.msdk;

import android.content.Context;

public class PXManager {

    private static PXManager instance;

    private NewHeadersCallback newHeadersCallback;
    private ManagerReadyCallback managerReadyCallback;
    private Context context;
    private String appId;

    public static synchronized PXManager getInstance() {
        if (instance == null) {
            instance = new PXManager();
        }
        return instance;
    }

    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        this.newHeadersCallback = callback;
        return this;
    }

    public PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        this.managerReadyCallback = callback;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public void start(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}
