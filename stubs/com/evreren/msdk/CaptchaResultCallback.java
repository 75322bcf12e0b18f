// Stand-in for the bot-protection SDK's (com.evreren.msdk) captcha outcome: how a captcha ended
// and, when cancelled, why.
package com.evreren.msdk;

public interface CaptchaResultCallback {
    enum Result {
        SUCCESS,
        CANCELED
    }

    enum CancelReason {
        NONE,
        CLOSE_BUTTON,
        BACK_BUTTON
    }

    void onCallback(Result result, CancelReason cancelReason);
}
