/*
 * Status operation that asks the bound PendingIntentClient to remove the given pending intent,
 * then delivers a fixed status constant.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

final class RemoveIntentOperation extends StatusOperation {
    private final PendingIntent intent;

    RemoveIntentOperation(OperationOwner localDataItem, ApiClientConnection pendingResult, PendingIntent p) {
        super(pendingResult);
        intent = p;
    }

    @Override
    public final void performOperation(ApiSpec.Binding getServicesApiImpl) throws RemoteException {
        // Throws ClassCastException if the binding is another client type.
        PendingIntentClient api = (PendingIntentClient) getServicesApiImpl;
        api.removeIntent(intent);
        deliverResult(com.google.android.gms.common.api.Status.MediaBrowserCompat$CustomActionResultReceiver);
    }
}
