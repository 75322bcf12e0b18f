/*
 * Runnable that invokes a ServiceCall's delegate and converts a checked RemoteException into an
 * ApiExceptionWrapper, so the failure can leave run(), which declares no checked exceptions.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.os.RemoteException;

import app.ui.ApiExceptionWrapper;
import app.ServiceCall;

final class NewOrderActivity$5 implements Runnable {
    private ServiceCall call;

    NewOrderActivity$5(ServiceCall serviceCall) {
        this.call = serviceCall;
    }

    @Override
    public final void run() {
        ServiceCall serviceCall = this.call;
        try {
            serviceCall.delegate.invoke();
        } catch (RemoteException e) {
            throw new ApiExceptionWrapper(e);
        }
    }
}
