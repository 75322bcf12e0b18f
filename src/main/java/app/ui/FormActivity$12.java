/*
 * Connection callbacks for ApiClient. A completed connection is handed to
 * FormActivity.access$2800, and a suspended one starts a reconnect on the activity's client.
 */
package app.ui;

import android.os.Bundle;

final class FormActivity$12 implements ApiClient.ConnectionListener {
    private FormActivity activity;
    FormActivity$12(FormActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onConnected(Bundle bundle) {
        FormActivity.access$2800(this.activity);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Reconnects on every suspension, whatever the cause code.
        FormActivity.getApiClient(this.activity).connect();
    }
}
