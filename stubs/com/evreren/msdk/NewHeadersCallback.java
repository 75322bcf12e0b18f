// Stand-in for the bot-protection SDK's (com.evreren.msdk) callback told of new request headers.
package com.evreren.msdk;

import java.util.HashMap;

public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}
