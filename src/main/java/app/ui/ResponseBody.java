package app.ui;

import java.io.IOException;

/**
 * A response body (OkHttp's ResponseBody); hands on to the served one.
 */
public final class ResponseBody {
    final okhttp3.ResponseBody delegate;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.delegate = body;
    }

    /** The whole body as text; read failures pass through unchanged. */
    public final String RemoteActionCompatParcelizer() {
        try {
            return delegate.string();
        } catch (IOException e) {
            throw JsonReader.sneakyThrow(e);
        }
    }
}
