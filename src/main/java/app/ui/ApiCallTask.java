/*
 * Runs one API client call inside a request and sends every outcome back to that client. A normal
 * Status goes straight to its onResult, while a RuntimeException thrown by the call is first
 * turned into a Status.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public final class ApiCallTask<A extends ApiCalls.ApiClient<? extends CallResult, ApiDefinition.Key>> extends ResultTask {
    private final A client;
    public ApiCallTask(int type, A client) {
        super(type);
        this.client = client;
    }

    @Override
    public final void complete(ResultSink sink, boolean ready) {
        sink.cleanup(client, ready);
    }

    @Override
    public final void execute(ApiManager.RequestContext<?> holder) {
        try {
            this.client.execute(holder.getKey());
        } catch (RuntimeException e) {
            // Failures are reported through the same onResult path instead of propagating to the
            // caller.
            setFailure(e);
        }
    }

    @Override
    public final void setResult(Status status) {
        this.client.onResult(status);
    }

    @Override
    public final void setFailure(RuntimeException e) {
        String name = e.getClass().getSimpleName();
        String message = e.getLocalizedMessage();
        // Builds "SimpleName: message", for example "IllegalStateException: closed"; a null
        // message appears as the text null.
        StringBuilder value = new StringBuilder(String.valueOf(name).length() + 2 + String.valueOf(message).length());
        value.append(name).append(": ").append(message);
        Status status = new Status(10, value.toString());
        this.client.onResult(status);
    }
}
