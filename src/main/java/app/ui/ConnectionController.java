/*
 * Coordinates a client connection through a swappable phase object: enqueue, submit, connect and
 * disconnect are passed to the current phase, and result, bundle and status callbacks are passed
 * to it while holding the shared lock. The transition methods replace the phase under that lock,
 * start it with begin and wake threads waiting on the connected condition. Messages and runtime
 * errors go to a handler bound to the given looper, and dump prints the phase and then each keyed
 * client.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionController implements ConnectionState, ConnectionBase {
    private final Context context;
    private final ConnectionFactory connectionFactory;
    private final ResultCache resultCache;
    final Map<ApiKey.ClientKey<?>, ApiKey.Client> clients;
    private final Map<ApiKey<?>, Boolean> keyAvailability;
    private final ApiKey.ClientBuilder<? extends ConnectedClient, ClientSettings> builder;
    final ConnectionPolicy policy;
    final ConnectionObserver observer;

    /**
     * Volatile so that reads outside the lock, as in enqueue, connect and isConnected, see the
     * latest phase a transition stored under the lock.
     */
    volatile ConnectionPhase phase;
    private final ConnectionHandler handler;
    private ConnectionResult lastLine;
    int counter;
    final Lock lock;
    private final Condition connectedCondition;
    /**
     * Cleared by disconnect, and only when the phase reports that it disconnected.
     */
    final Map<ApiKey.ClientKey<?>, ConnectionResult> pendingRequests = new HashMap<>();

    public ConnectionController(Context context, ConnectionPolicy policy, Lock lock, Looper looper, ConnectionFactory connectionFactory,
            Map<ApiKey.ClientKey<?>, ApiKey.Client> keyLines, ResultCache resultCache, 
            Map<ApiKey<?>, Boolean> keyAvailability, ApiKey.ClientBuilder<? extends ConnectedClient, ClientSettings> builder, 
            ArrayList<ConnectionCallback> callbacks, ConnectionObserver observer) {
        this.context = context;
        this.lock = lock;
        this.connectionFactory = connectionFactory;
        this.clients = keyLines;
        this.resultCache = resultCache;
        this.keyAvailability = keyAvailability;
        this.builder = builder;
        this.policy = policy;
        this.observer = observer;
        // Callbacks are attached before the handler, condition and first phase exist, so phase is
        // still null during each attach call.
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            callbacks.get(i).attach(this);
        }
        this.handler = new ConnectionHandler(this, looper);
        // The condition comes from the same lock the transitions hold, which signalAll requires.
        this.connectedCondition = lock.newCondition();
        // Starts idle without calling begin, unlike every transition method.
        this.phase = new IdlePhase(this);
    }

    @Override
    public final <A extends ApiKey.AnyOptions, R extends ApiResult, T extends ApiRequest<R, A>> T enqueue(T request) {
        // The value returned by resultCache is discarded; the phase receives the request and its
        // return value is passed back.
        request.resultCache();
        return this.phase.submit(request);
    }


    @Override
    public final <A extends ApiKey.AnyOptions, T extends ApiRequest<? extends ApiResult, A>> T submit(T request) {
        request.resultCache();
        return this.phase.execute(request);
    }


    @Override
    public final void connect() {
        this.phase.connect();
    }


    @Override
    public final void disconnect() {
        if (this.phase.disconnect()) {
            this.pendingRequests.clear();
        }
    }

    final void transitionToConnecting() {
        this.lock.lock();
        try {
            // Each transition follows the same order under the lock: install the new phase, call
            // begin on it, then signalAll so that waiters re-check the phase.
            this.phase = new ConnectingPhase(this, this.resultCache, this.keyAvailability, this.connectionFactory, this.builder,
                    this.lock, this.context);
            this.phase.begin();
            this.connectedCondition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void transitionToSuspended() {
        this.lock.lock();
        try {
            // The policy is told onFinished before the DisconnectingPhase replaces the current
            // phase.
            this.policy.onFinished();
            this.phase = new DisconnectingPhase(this);
            this.phase.begin();
            this.connectedCondition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void transitionToIdle(ConnectionResult result) {
        this.lock.lock();
        try {
            // Keeps the result passed in when the controller returns to idle.
            this.lastLine = result;
            this.phase = new IdlePhase(this);
            this.phase.begin();
            this.connectedCondition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnecting() {
        return this.phase instanceof ConnectingPhase;
    }

    @Override
    public final boolean isConnected() {
        // True only while the phase is the DisconnectingPhase installed by transitionToSuspended.
        return this.phase instanceof DisconnectingPhase;
    }

    @Override
    public final void onSuspended() {
        // The cast is guarded by isConnected, and this call does not take the lock.
        if (this.isConnected()) {
            ((DisconnectingPhase) this.phase).finish();
        }
    }

    @Override
    public final void onResult(ConnectionResult result, ApiKey<?> key, boolean flag) {
        this.lock.lock();
        try {
            // Result, bundle and status callbacks all run under the lock, so they cannot
            // interleave with a phase transition.
            this.phase.onResult(result, key, flag);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.lock.lock();
        try {
            this.phase.onBundle(bundle);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void onStatus(int status) {
        this.lock.lock();
        try {
            this.phase.onStatus(status);
        } finally {
            this.lock.unlock();
        }

    }

    final void sendMessage(ConnectionMessage connectionMessage) {
        // Wraps the message with what code 1 and queues it on the handler's looper thread;
        // sendError uses code 2 for runtime errors.
        Message message = this.handler.obtainMessage(1, connectionMessage);
        this.handler.sendMessage(message);
    }

    final void sendError(RuntimeException error) {
        Message message = this.handler.obtainMessage(2, error);
        this.handler.sendMessage(message);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strings) {
        // String.valueOf turns a null prefix into "null", so nested lines are always indented by
        // two more spaces.
        String innerPrefix = String.valueOf(prefix).concat("  ");
        printWriter.append(prefix).append("mState=").println(this.phase);
        for (ApiKey<?> key : this.keyAvailability.keySet()) {
            printWriter.append(prefix).append(key.getName()).println(":");
            // Every key in keyAvailability needs a matching entry in clients; otherwise get
            // returns null and the nested dump call throws.
            this.clients.get(key.getClientKey()).dump(innerPrefix, fileDescriptor, printWriter, strings);
        }
    }
}
