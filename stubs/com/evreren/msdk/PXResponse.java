// Stand-in for the bot-protection SDK's (com.evreren.msdk) response: what the SDK makes of a
// blocked request, and how the app enforces it (block screen, captcha, or nothing).
package com.evreren.msdk;

public interface PXResponse {
    enum EnforcementType {
        NOT_PX_BLOCK,
        BLOCK,
        CAPTCHA
    }

    Object response();

    void enforce(ActionResultCallback callback);

    void enforce();

    EnforcementType enforcement();
}
