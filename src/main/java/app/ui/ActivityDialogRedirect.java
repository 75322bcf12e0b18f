package app.ui;

import android.app.Activity;
import android.content.Intent;

/** Starts the resolution intent from an activity, for its result under the request code. */
final class ActivityDialogRedirect extends DialogRedirect {
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;

    ActivityDialogRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected void startResolution() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
