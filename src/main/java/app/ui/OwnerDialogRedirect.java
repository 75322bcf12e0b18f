package app.ui;

import android.content.Intent;

/** Starts the resolution intent through a fragment owner, for its result under the request code. */
final class OwnerDialogRedirect extends DialogRedirect {
    private final Intent intent;
    private final FragmentOwner owner;
    private final int requestCode;

    OwnerDialogRedirect(Intent intent, FragmentOwner owner, int requestCode) {
        this.intent = intent;
        this.owner = owner;
        this.requestCode = requestCode;
    }

    @Override
    protected void startResolution() {
        if (intent != null) {
            owner.startActivityForResult(intent, requestCode);
        }
    }
}
