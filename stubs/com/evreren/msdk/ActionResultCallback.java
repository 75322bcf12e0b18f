// Stand-in for the bot-protection SDK's (com.evreren.msdk) callback on an enforcement's outcome.
package com.evreren.msdk;

import java.io.IOException;

public interface ActionResultCallback {
    void onSuccess();

    void onBlockWindowClosed();

    void onFailure(IOException error);
}
