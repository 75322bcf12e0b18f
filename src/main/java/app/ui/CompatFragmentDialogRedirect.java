package app.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts the resolution intent from a fragment, for its result under the request code. */
final class CompatFragmentDialogRedirect extends DialogRedirect {
    private final Intent intent;
    private final Fragment fragment;
    private final int requestCode;

    CompatFragmentDialogRedirect(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    protected void startResolution() {
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
