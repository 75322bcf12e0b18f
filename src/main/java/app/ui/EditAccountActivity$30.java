/*
 * Result listener that calls onRequestComplete on the activity for any result line, without
 * looking at its content.
 */
package app.ui;

final class EditAccountActivity$30 implements ApiRequest.ResultListener {
    private EditAccountActivity activity;

    EditAccountActivity$30(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override
    public final void onResult(RequestLine requestLine) {
        EditAccountActivity.onRequestComplete(this.activity);
    }
}
