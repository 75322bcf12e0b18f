/*
 * Writes the request key into a Store and registers the store and its fetcher in the request's map
 * under the store id. Readiness and dependencies come from the store's own support flag and
 * feature list.
 */
package app.ui;

import android.os.RemoteException;

public final class StoreTask extends TaskBase<Void> {
    private final Store<ApiDefinition.Key, ?> store;
    private final Fetcher<ApiDefinition.Key, ?> fetcher;

    public StoreTask(Params params, Callback<Void> callback) {
        super(3, callback);
        this.store =  params.store;
        this.fetcher = params.fetcher;
    }

    @Override
    public final void execute(ApiManager.RequestContext<?> holder) throws RemoteException {
        this.store.write(holder.getKey(), type);
        if (this.store.getId() != null) {
            // Stores with a null id are still written but are not registered.
            holder.getMap().put(this.store.getId(),
                    new Params(this.store, this.fetcher));
        }
    }

    @Override
    public final void complete(ResultSink sink, boolean ready) {
    }

    @Override
    public final Entity[] getDependencies(ApiManager.RequestContext<?> holder) {
        return store.getFeatures();
    }

    @Override
    public final boolean isReady(ApiManager.RequestContext<?> holder) {
        return store.isSupported();
    }
}
