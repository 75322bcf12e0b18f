/*
 * Request interceptor that sets the "SDK-Platform" header to "android" on every request before
 * passing it on through the chain. No branch skips the header, and the response is null-checked
 * before it is returned.
 */
package app.ui;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import app.ui.bog;
import app.ui.Interceptor;
import app.ui.bok;
import app.ui.boq;

public final class PlatformInterceptor implements Interceptor {
    @Override
    public final boq write(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        bok request = chain.write();
        bok.IconCompatParcelizer requestBuilder = new bok.IconCompatParcelizer(request);
        // Both bog calls run before the builder is touched; the builder then gets the name and the
        // trimmed value appended as consecutive list entries.
        bog.MediaBrowserCompat$CustomActionResultReceiver("SDK-Platform");
        bog.IconCompatParcelizer("android", "SDK-Platform");
        bog.RemoteActionCompatParcelizer builder = requestBuilder.read;
        builder.read("SDK-Platform");
        builder.read.add("SDK-Platform");
        builder.read.add("android".trim());
        // Without a URL on the builder the request cannot be rebuilt, so this throws.
        if (requestBuilder.RemoteActionCompatParcelizer == null) {
            throw new IllegalStateException("url == null");
        }
        bok requestWithPlatform = new bok(requestBuilder);
        boq response = chain.IconCompatParcelizer(requestWithPlatform);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestWithPlatform)");
        return response;
    }
}
