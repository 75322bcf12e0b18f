/*
 * Request interceptor that adds an "App-Version" header holding FlybuyApi's stored app version,
 * then passes the request on through the chain. When no version is stored, the original request is
 * forwarded unchanged.
 */
package app.ui;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import app.ui.bog;
import app.ui.Interceptor;
import app.ui.bok;
import app.ui.boq;

public final class AppVersionInterceptor implements Interceptor {
    @Override
    public final boq write(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        FlybuyApi flybuyApi = FlybuyApi.INSTANCE;
        String appVersion = FlybuyApi.getAppVersion();
        if (appVersion != null) {
            bok request = chain.write();
            bok.IconCompatParcelizer requestBuilder = new bok.IconCompatParcelizer(request);
            bog.RemoteActionCompatParcelizer builder = requestBuilder.read;
            // bog is called with the header name and with the value and name before the builder is
            // touched; the builder then gets the name and the trimmed value appended as
            // consecutive list entries.
            bog.MediaBrowserCompat$CustomActionResultReceiver("App-Version");
            bog.IconCompatParcelizer(appVersion, "App-Version");
            builder.read("App-Version");
            builder.read.add("App-Version");
            builder.read.add(appVersion.trim());
            // A rebuilt request needs a URL, so a builder without one throws instead of
            // proceeding.
            if (requestBuilder.RemoteActionCompatParcelizer == null) {
                throw new IllegalStateException("url == null");
            }
            boq response = chain.IconCompatParcelizer(new bok(requestBuilder));
            // A null response from the rebuilt request falls through, and the untouched original
            // request is then sent.
            if (response != null) {
                return response;
            }
        }
        boq response2 = chain.IconCompatParcelizer(chain.write());
        Intrinsics.checkNotNullExpressionValue(response2, "run {\n            chain.\u2026hain.request())\n        }");
        return response2;
    }
}
