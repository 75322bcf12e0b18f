/*
 * Tracks one bound service for a ServiceSupervisor.ServiceKey and fans its connect and disconnect
 * events out to every registered ServiceConnection. bind sets state 3 and posts a delayed message
 * (what 1, object key) on the manager's handler. A connect or disconnect callback cancels that
 * message and records the binder and component under manager.lock. unbind cancels the message,
 * unbinds and returns to state 2. Listeners live in a set, so adding the same one twice has no
 * extra effect.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

final class ServiceConnectionHandler implements ServiceConnection {
    private final ConnectionManager manager;
    private final ServiceSupervisor.ServiceKey key;
    private final Set<ServiceConnection> connections;
    // 1 = connected, 2 = disconnected, 3 = binding
    private int state;
    private IBinder binder;
    private ComponentName componentName;
    /**
     * Holds the result of the last bindService call; only unbind or a later bind changes it.
     */
    private boolean bound;

    public ServiceConnectionHandler(ConnectionManager manager, ServiceSupervisor.ServiceKey key) {
        this.manager = manager;
        this.key = key;
        this.connections = new HashSet<>();
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        synchronized (manager.lock) {
            // Removing the pending message stops the timeout from firing for a connection that did
            // arrive.
            manager.handler.removeMessages(1, key);
            this.binder = binder;
            this.componentName = componentName;
            for (ServiceConnection connection : connections) {
                connection.onServiceConnected(componentName, binder);
            }
            // State becomes 1 only after every listener has been told.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, key);
            // The binder is cleared so that getBinder returns null while disconnected, while the
            // component name is still kept.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : connections) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final void bind(String s) {
        this.state = 3;
        // The bind result is stored in bound and decides between scheduling the timeout and
        // rolling back.
        if (this.bound = manager.connector.bindService(manager.context, s, key.getFlags(manager.context), this, key.getExecutor())) {
            // schedule a timeout in case the service never connects
            Message message = manager.handler.obtainMessage(1, key);
            // The delay comes from ConnectionManager.getTimeout for this manager.
            manager.handler.sendMessageDelayed(message, ConnectionManager.getTimeout(manager));
        } else {
            this.state = 2;

            try {
                // Rolls back a failed bind; an IllegalArgumentException from the unbind is
                // swallowed, so the method still returns normally with state 2.
                manager.connector.unbindService(manager.context, this);
            } catch (IllegalArgumentException ignored) {
            }

        }
    }

    public final void unbind(String s) {
        // Cancels any timeout first so that it cannot fire after the service is released.
        manager.handler.removeMessages(1, key);
        manager.connector.unbindService(manager.context, this);
        this.bound = false;
        this.state = 2;
    }

    public final void addConnection(ServiceConnection con, String s) {
        ConnectionTracking.Tracker tracker = manager.connector;
        Context context = manager.context;
        key.getFlags(manager.context);
        this.connections.add(con);
    }

    public final void removeConnection(ServiceConnection con, String s) {
        ConnectionTracking.Tracker tracker = manager.connector;
        Context context = manager.context;
        this.connections.remove(con);
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean containsConnection(ServiceConnection con) {
        return this.connections.contains(con);
    }

    public final boolean isEmpty() {
        return this.connections.isEmpty();
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }
}
