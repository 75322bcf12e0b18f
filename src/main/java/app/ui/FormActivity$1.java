/*
 * Forwards any connection failure that ApiClient reports to FormActivity.access$2800 on the stored
 * activity, ignoring the status value.
 */
package app.ui;

final class FormActivity$1 implements ApiClient.FailureListener {
    private FormActivity activity;
    FormActivity$1(FormActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        FormActivity.access$2800(this.activity);
    }
}
