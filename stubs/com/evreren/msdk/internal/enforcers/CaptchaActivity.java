// Stand-in for the bot-protection SDK's (com.evreren.msdk) captcha screen. The SDK's captcha page
// comes from its server, which is not reached here: the screen shows nothing and, when the user
// leaves it with Back, reports BACK_PRESSED and the end of the enforcement the way the SDK does.
package com.evreren.msdk.internal.enforcers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.LocalBroadcasts;
import app.ui.PxController;
import app.ui.TrackingData;

public class CaptchaActivity extends Activity {
    public enum CustomActionResultReceiver {
        SUCCESS,
        CANCEL,
        BACK_PRESSED,
        COLLECTOR_ERROR
    }

    public static void write(TrackingData tracking) {
        Context context = PxController.getInstance().context;
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        send(new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT").putExtra("webViewResult", CustomActionResultReceiver.BACK_PRESSED));
        send(new Intent("com.evreren.msdk.internal.action.ENFORCE_FINISH"));
        super.onBackPressed();
    }

    private void send(Intent intent) {
        if (PxController.getInstance().useSystemBroadcasts) {
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            LocalBroadcasts.getInstance(this).sendBroadcast(intent);
        }
    }
}
