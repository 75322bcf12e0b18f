/*
 * Builds one Retrofit instance when the class loads and runs calls against it. The deferred call
 * objects reach that instance through getRetrofit to create OrderApi calls. executeCall runs such
 * a call synchronously on the calling thread and turns either the response or an I/O failure into
 * an ApiResult.
 */
package app.ui;

import app.ui.Gson;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceGenerator {
    public static final ServiceGenerator INSTANCE = new ServiceGenerator();
    private static final Retrofit retrofit;

    // Shared Retrofit instance: Gson converter and an OkHttp client carrying the app's interceptors.
    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        ApiConfig apiConfig = ApiConfig.INSTANCE;
        Retrofit.Builder baseUrl = builder.baseUrl(ApiConfig.baseUrl());
        Gson gson = new Gson();
        baseUrl.addConverterFactory(GsonConverterFactory.create(gson.served));
        // Connecting and reading each time out after 30 seconds; a timeout reaches executeCall as
        // an IOException.
        OkHttpClient.Builder readTimeout = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS);
        readTimeout.retryOnConnectionFailure(true);
        AppTokenInterceptor appTokenInterceptor = new AppTokenInterceptor();
        // OkHttp runs application interceptors in the order they were added, so each request
        // passes through the app token, app version, auth token and platform interceptors in that
        // order.
        readTimeout.addInterceptor(appTokenInterceptor);
        AppVersionInterceptor appVersionInterceptor = new AppVersionInterceptor();
        readTimeout.addInterceptor(appVersionInterceptor);
        AuthTokenInterceptor authTokenInterceptor = new AuthTokenInterceptor();
        readTimeout.addInterceptor(authTokenInterceptor);
        PlatformInterceptor platformInterceptor = new PlatformInterceptor();
        readTimeout.addInterceptor(platformInterceptor);
        baseUrl.client(readTimeout.build());
        retrofit = baseUrl.build();
    }

    private ServiceGenerator() {
    }

    public static final Retrofit getRetrofit() {
        return retrofit;
    }

    // Runs the call; an I/O failure becomes an error result with its message under the key "unknown".
    public static <T> ApiResult<T> executeCall(Function0<? extends Call<T>> call) {
        ApiResult result;
        try {
            // execute blocks until a response arrives. An HTTP error status does not throw here;
            // that response goes to fromResponse like any other.
            Response<T> response = call.invoke().execute();
            ApiResult.Companion companion = ApiResult.Companion;
            result = companion.fromResponse(new cps<>(response));
        } catch (IOException e) {
            ApiResult.Companion companion = ApiResult.Companion;
            Throwable th = e;
            String message = th.getMessage();
            // A timeout whose message is "timeout" yields the map {unknown=[timeout]}; a null
            // message becomes Unknown Error instead.
            String[] elements = {message == null ? "Unknown Error" : message};
            ArrayList list = new ArrayList<>(Arrays.asList(elements));
            Pair pair = new Pair("unknown", list);
            Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
            result = new ErrorResult(map);
        }
        return result;
    }
}
