package app.ui;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.HashSet;

/**
 * Bridges subscriber start and stop events to a registry's subscription table and a remote
 * listener, and broadcasts the registry's intent shortly after each start.
 */
public final class PendingRequestTracker implements SubscriptionObserver, Runnable {
    private SubscribeListener callback;
    private SubscriberRegistry registry;

    public interface ResultSink<R> {
        void deliver(R r);
    }

    /**
     * Runs one API call against a client resolved from its ApiSpec, turning remote-call failures
     * into a failed result instead of leaving the caller waiting.
     */
    public abstract static class ApiResultCallback<R extends ApiResult, A extends ApiSpec.Client> extends PendingApiResult<R> implements ResultSink {
        private final ApiSpec.ClientHandle<A> callback;
        private final ApiSpec<?> api;

        public ApiResultCallback(ApiSpec<?> api, ApiClient headers) {
            super(Validation.Args.checkNotNull(headers, "GoogleApiClient must not be null"));
            Validation.Args.checkNotNull(api, "Api must not be null");
            this.callback = (ApiSpec.ClientHandle<A>) api.getClientHandle();
            this.api = api;
        }

        public final ApiSpec.ClientHandle<A> getCallback() {
            return this.callback;
        }

        public final ApiSpec<?> getApi() {
            return this.api;
        }

        /**
         * Unwraps a ClientAdapter to its inner client before doExecute, so subclasses always see
         * the underlying client type.
         */
        public final void setResult(A client) {
            ApiSpec.Client target = client;
            if (client instanceof ClientAdapter) {
                target = ((ClientAdapter) client).getClient();
            }
            try {
                doExecute((A) target);
            } catch (DeadObjectException e) {
                handleException(e);
                throw sneakyThrow(e);
            } catch (RemoteException e2) {
                handleException(e2);
            }
        }

        protected void onFailedResult(R result) {
        }

        /**
         * Requires a non-success status, posts the failed result built from it, and only then
         * calls the onFailedResult hook.
         */
        public final void setFailedResult(Status status) {
            boolean failed = true;
            if (status.isSuccess()) {
                failed = false;
            }
            Validation.Args.checkArgument(failed, "Failed result must not be success");
            R result = createFailedResult(status);
            postResult(result);
            onFailedResult(result);
        }

        protected abstract void doExecute(A a) throws RemoteException;

        private void handleException(RemoteException remoteException) {
            setFailedResult(new Status(8, remoteException.getLocalizedMessage(), null));
        }

        @Override
        public void deliver(Object result) {
            super.postResult((R) result);
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Leaves registry and callback null, so onStarted, onStopped and run need the two-argument
     * constructor.
     */
    public PendingRequestTracker() {
    }

    public PendingRequestTracker(SubscriberRegistry appspotSubscriber, SubscribeListener appspotSubscribeListener) {
        this.registry = appspotSubscriber;
        this.callback = appspotSubscribeListener;
    }

    @Override
    public final void onStarted(SubscriberInfo appspotSubscriberInfo) {
        String str = appspotSubscriberInfo.id;
        // Starts the subscriber with an empty set, replacing any set already stored under the same
        // info.
        SubscriberRegistry.getSubscriptions(this.registry).put(appspotSubscriberInfo, new HashSet());
        // The Handler binds to the calling thread's Looper, and run fires there 3000 milliseconds
        // later.
        new Handler().postDelayed(this, 3000);
        try {
            // Remote listener failures are printed and swallowed, so the table change above stays
            // in place.
            this.callback.onSubscriberStarted(appspotSubscriberInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStopped(SubscriberInfo appspotSubscriberInfo) {
        String str = appspotSubscriberInfo.id;
        // Drops the subscriber's set before telling the listener it stopped.
        SubscriberRegistry.getSubscriptions(this.registry).remove(appspotSubscriberInfo);
        try {
            this.callback.onSubscriberStopped(appspotSubscriberInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Context getContext() {
        return ContextHolder.getContext();
    }

    @Override
    public final void run() {
        ContextHolder.getContext().sendBroadcast(SubscriberRegistry.getBroadcastIntent(this.registry));
    }
}
