/*
 * OkHttp interceptor that rebuilds each outgoing request with its App-Token header set to
 * ApiConfig.appToken(), replacing any earlier value under that name, then passes it down the
 * chain.
 */
package app.ui;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppTokenInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        ApiConfig apiConfig = ApiConfig.INSTANCE;
        Request build = newBuilder.header("App-Token", ApiConfig.appToken()).build();
        return chain.proceed(build);
    }
}
