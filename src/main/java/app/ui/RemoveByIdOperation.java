/*
 * Status operation that casts the bound client to a PendingIntentClient and asks it to remove by
 * request id and pending intent. It then delivers a fixed status constant.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

final class RemoveByIdOperation extends StatusOperation {
    private final PendingIntent intent;
    private final long requestId;

    RemoveByIdOperation(OperationOwner localDataItem, ApiClientConnection pendingResult, long id, PendingIntent p) {
        super(pendingResult);
        requestId = id;
        intent = p;
    }

    @Override
    public final void performOperation(ApiSpec.Binding getServicesApiImpl) throws RemoteException {
        // Throws ClassCastException if the binding is another client type.
        PendingIntentClient api = (PendingIntentClient) getServicesApiImpl;
        api.removeById(requestId, intent);
        deliverResult(com.google.android.gms.common.api.Status.MediaBrowserCompat$CustomActionResultReceiver);
    }
}
