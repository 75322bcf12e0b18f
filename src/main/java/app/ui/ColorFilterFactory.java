/*
 * Creates an ApiClientImpl from the given context, looper, settings and callbacks. An untyped
 * options argument is cast to ClientOptions.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class ColorFilterFactory
        extends ClientApi.ClientBuilder {
    @Override
    public final ClientApi.Client buildClient(
            Context appContext, Looper looper, ClientSettings clientInfo, Object s, ApiClient.ConnectionCallbacks cb, ApiClient.OnConnectionFailedListener opt) {
        ClientOptions source = (ClientOptions) s;
        // Null options fall back to the shared default.
        if (source == null) source = ClientOptions.DEFAULT;
        return new ApiClientImpl(appContext, looper, true, clientInfo, source, cb, opt);
    }
}
