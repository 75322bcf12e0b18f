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

    /**
     * Reads an error body as the SDK's block answer: a JSON object whose "action" is "block" or
     * "captcha"; any other body is no block of the SDK's.
     */
    public static PXResponse checkError(String body) {
        PXResponse.EnforcementType type = PXResponse.EnforcementType.NOT_PX_BLOCK;
        try {
            String action = new org.json.JSONObject(body).optString("action");
            if ("block".equals(action)) {
                type = PXResponse.EnforcementType.BLOCK;
            } else if ("captcha".equals(action)) {
                type = PXResponse.EnforcementType.CAPTCHA;
            }
        } catch (org.json.JSONException notJson) {
            // not the SDK's answer
        }
        final PXResponse.EnforcementType enforcement = type;
        final String response = body;
        return new PXResponse() {
            @Override
            public Object response() {
                return response;
            }

            @Override
            public void enforce(ActionResultCallback callback) {
                // no block page here: a block ends as closed at once
                if (enforcement != EnforcementType.NOT_PX_BLOCK) {
                    callback.onBlockWindowClosed();
                }
            }

            @Override
            public void enforce() {
            }

            @Override
            public EnforcementType enforcement() {
                return enforcement;
            }
        };
    }

    /**
     * Would show the block page or captcha; this stand-in has no challenge screen, so the
     * challenge ends at once as cancelled.
     */
    public static void handleResponse(PXResponse response, CaptchaResultCallback callback) {
        callback.onCallback(CaptchaResultCallback.Result.CANCELED,
                CaptchaResultCallback.CancelReason.NONE);
    }
}
