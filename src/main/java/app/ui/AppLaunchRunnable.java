/*
 * Sends one app launch payload to the connection's service when run, logging and dropping it if
 * the connection currently holds no service. After a successful send it can mark the launch state
 * checked, then forwards the payload through the connection's sendData and reports success back to
 * the connection.
 */
package app.ui;

import android.os.RemoteException;

final class AppLaunchRunnable implements Runnable {
    private final ServiceClient connection;
    private final AppLaunchData payload;
    private final boolean checkAfterSend;

    AppLaunchRunnable(final ServiceClient connection, final AppLaunchData payload, final boolean checkAfterSend) {
        this.connection = connection;
        this.payload = payload;
        this.checkAfterSend = checkAfterSend;
    }

    @Override
    public final void run() {
        // Read once into a local so the null check and every call below use the same service
        // reference.
        final AppLaunchService service = this.connection.service;
        if (service == null)
            this.connection.getMonitor().error().log("Discarding data. Failed to send app launch");
        else {
            try {
                service.sendAppLaunch(this.payload);
                if (this.checkAfterSend)
                    this.connection.getLaunchState().markChecked();
                this.connection.sendData(service, null, this.payload);
                ServiceClient.onSendSucceeded(this.connection);
            } catch (final RemoteException e) {
                this.connection.getMonitor().error().logWithCause("Failed to send app launch to the service", e);
            }
        }
    }
}
