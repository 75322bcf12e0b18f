// Stand-in for the bot-protection SDK's (com.evreren.msdk) callback told when its manager is ready.
package com.evreren.msdk;

import java.util.HashMap;

public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> headers);
}
