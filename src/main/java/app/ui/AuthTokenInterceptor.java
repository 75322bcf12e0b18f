/*
 * Request interceptor that adds an Authorization header built from FlybuyApi's stored token, in
 * the form Token token="<token>". When the bjr check on the token is true, no header is added and
 * the original request is forwarded as is. In both cases the response is checked for null before
 * it is returned.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.ui.bjr;
import app.ui.bog;
import app.ui.Interceptor;
import app.ui.bok;
import app.ui.boq;

public final class AuthTokenInterceptor implements Interceptor {
    @Override
    public final boq write(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        bok originalRequest = chain.write();
        FlybuyApi flybuyApi = FlybuyApi.INSTANCE;
        // The token is read here for the check and read again below for the header value, so both
        // reads see FlybuyApi's current token.
        if (!bjr.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) FlybuyApi.getToken())) {
            bok.IconCompatParcelizer requestBuilder = new bok.IconCompatParcelizer(originalRequest);
            FlybuyApi flybuyApi2 = FlybuyApi.INSTANCE;
            Object[] objArr = {FlybuyApi.getToken()};
            // For a token abc the header value becomes Token token="abc"; Arrays.copyOf only
            // copies the single-element argument array.
            String format = String.format("Token token=\"%s\"", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            bog.RemoteActionCompatParcelizer builder = requestBuilder.read;
            // Same header steps as the other interceptors: bog is called with the name and the
            // value, then the name and the trimmed value are appended to the builder's list.
            bog.MediaBrowserCompat$CustomActionResultReceiver("Authorization");
            bog.IconCompatParcelizer(format, "Authorization");
            builder.read("Authorization");
            builder.read.add("Authorization");
            builder.read.add(format.trim());
            // The rebuilt request needs a URL; without one this throws IllegalStateException.
            if (requestBuilder.RemoteActionCompatParcelizer == null) {
                throw new IllegalStateException("url == null");
            }
            bok requestWithAppToken = new bok(requestBuilder);
            boq response = chain.IconCompatParcelizer(requestWithAppToken);
            // A null response makes this check throw rather than handing null back to the caller.
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestWithAppToken)");
            return response;
        }
        boq response2 = chain.IconCompatParcelizer(originalRequest);
        Intrinsics.checkNotNullExpressionValue(response2, "chain.proceed(originalRequest)");
        return response2;
    }
}
