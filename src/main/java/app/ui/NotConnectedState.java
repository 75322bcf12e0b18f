/*
 * Client state used while no connection exists. connect is handed to the shared ClientContext,
 * execute is refused with IllegalStateException, and enqueue parks calls in the context's pending
 * queue. Connection callbacks are ignored. cancelAll disconnects every registered client and
 * empties the set of active APIs.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

public final class NotConnectedState implements ClientState {

    private final ClientContext clientContext;

    public NotConnectedState(ClientContext context) {
        this.clientContext = context;
    }

    @Override
    public final void connect() {
        this.clientContext.connect();
    }

    @Override
    public final void cancelAll() {
        for (Api.Client apiClient : this.clientContext.clients.values()) {
            apiClient.disconnect();
        }
        // An empty set replaces the old one rather than clearing it, and calls already queued
        // remain in the queue.
        this.clientContext.pendingRequests.activeApis = Collections.emptySet();
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult, Api<?> api, boolean flag) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final <A extends Api.AnyClient, T extends ApiCall.Base<? extends Result, A>> T execute(T t) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends ApiCall.Base<R, A>> T enqueue(T t) {
        this.clientContext.pendingRequests.queue.add(t);
        return t;
    }
}
