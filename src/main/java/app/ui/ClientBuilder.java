/*
 * Adapts BaseClient to a ClientHolder: the descriptor, the start action and the service interface
 * all come from the holder, so the public holder field must be assigned before the base class asks
 * for any of them.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public final class ClientBuilder<T extends IInterface> extends BaseClient<T> {
    public ApiDefinition.ClientHolder<T> holder;
    @Override
    protected final String getServiceDescriptor() {
        return holder.getDescriptor();
    }

    @Override
    protected final String getStartServiceAction() {
        return holder.getStartAction();
    }

    @Override
    public final int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    @Override
    protected final void setService(int state, T service) {

    }

    @Override
    protected final T createServiceInterface(IBinder binder) {
        // The binder argument is ignored; the holder's own service object is returned instead.
        return holder.getService();
    }

    public final ApiDefinition.ClientHolder<T> getHolder() {
        return this.holder;
    }

    protected ClientBuilder() {
        super(null, null, 0, null, null, null);
    }
}
