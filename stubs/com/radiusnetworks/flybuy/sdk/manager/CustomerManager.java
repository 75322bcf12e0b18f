// Stand-in for the FlyBuy SDK's customer manager, com.radiusnetworks.flybuy.sdk.manager.CustomerManager:
// signs a customer in, creates one, or signs in with a saved token, against FlyBuy's servers. Those
// servers are not reached here, so each call reports "No Connection" to its callback, as the SDK
// does when the network is down.
package com.radiusnetworks.flybuy.sdk.manager;

import java.util.Collections;

import app.ui.AuthModels;
import app.ui.CustomerConsent;
import app.ui.CustomerInfo2;
import app.ui.LoginInfo;
import app.ui.MessageSummary;
import app.ui.MessageType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomerManager {

    public void loginCustomer(CustomerInfo2 customerInfo, LoginInfo loginInfo, CustomerConsent consent,
            Function2<AuthModels.TokenResponse, MessageSummary, Unit> callback) {
        noConnection(callback);
    }

    public void registerCustomer(CustomerInfo2 customerInfo, CustomerConsent consent,
            Function2<AuthModels.TokenResponse, MessageSummary, Unit> callback) {
        noConnection(callback);
    }

    /** Registration without consent, reporting through a Unit-returning callback. */
    public void registerCustomer(CustomerInfo2 customerInfo,
            Function2<AuthModels.TokenResponse, MessageSummary, Unit> callback) {
        noConnection(callback);
    }

    public void fetchToken(String token, Function2<AuthModels.TokenResponse, MessageSummary, Unit> callback) {
        noConnection(callback);
    }

    private static void noConnection(Function2<AuthModels.TokenResponse, MessageSummary, Unit> callback) {
        if (callback != null) {
            callback.invoke(null, new MessageSummary(MessageType.NO_CONNECTION, -1,
                    Collections.singletonMap("no_connection", Collections.singletonList("No Connection"))));
        }
    }
}
