package app.ui;

import java.io.IOException;

/**
 * A response body (short name of OkHttp's ResponseBody); hands on to the served one.
 */
public final class bor {
    final okhttp3.ResponseBody delegate;

    public bor(okhttp3.ResponseBody body) {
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
