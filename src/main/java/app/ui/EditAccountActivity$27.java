/*
 * Response listener for an API request. Success calls onRequestComplete and ignores the Bundle;
 * any error code leads to the controller's handleError, and the code itself is not passed on.
 */
package app.ui;

import android.os.Bundle;

final class EditAccountActivity$27 implements ApiRequest.ResponseListener {
    private EditAccountActivity activity;

    EditAccountActivity$27(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        EditAccountActivity.onRequestComplete(this.activity);
    }

    @Override
    public final void onError(int i) {
        EditAccountActivity.getController(this.activity).handleError();
    }
}
