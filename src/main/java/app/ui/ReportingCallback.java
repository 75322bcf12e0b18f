/*
 * Reports a service-binding result back to a ConnectingState held only by a weak reference, so
 * once the client is collected the callback does nothing. It must run on the client's looper
 * thread. Under the client's lock, and only while the client is in step 0, a failed status is
 * recorded against the target, and the client moves on once the step is finished.
 */
package app.ui;

import android.os.Looper;

import java.lang.ref.WeakReference;

final class ReportingCallback implements ServiceClient.ProgressCallback {
    private final boolean optional;
    private final WeakReference<ConnectingState> clientRef;
    private final ServiceApi<?> target;

    public ReportingCallback(ConnectingState client, ServiceApi<?> target, boolean optional) {
        this.clientRef = new WeakReference<>(client);
        this.target = target;
        this.optional = optional;
    }

    @Override
    public final void onReportServiceBinding(ConnectionStatus line) {
        ConnectingState client = this.clientRef.get();
        if (client != null) {
            boolean onHandlerThread = Looper.myLooper() == client.owner.apiClient.getLooper();
            Validation.Checks.checkState(
                onHandlerThread, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            ConnectingState.getLock(client).lock();

            try {
                // Reports that arrive after the client has left step 0 are ignored.
                if (ConnectingState.isInStep(client, 0)) {
                    if (!line.isSuccess()) {
                        client.recordResult(line, target, optional);
                    }

                    if (client.isStepFinished()) {
                        ConnectingState.proceed(client);
                    }
                }
            } finally {
                ConnectingState.getLock(client).unlock();
            }
        }

    }

    /**
     * Gives other code in the package access to the optional flag.
     */
    static boolean isOptional(ReportingCallback callback) {
        return callback.optional;
    }
}
