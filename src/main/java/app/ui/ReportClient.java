package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the calls of the report service interfaces: each method posts its @Body as JSON to the
 * base URL plus its @Endpoint path, with its @Header and @Query parameters, on a background
 * thread, and tells its Listener on the main thread the parsed answer or the failure.
 */
final class ReportClient implements InvocationHandler {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final String baseUrl;

    private ReportClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static <T> T create(Class<T> service, String baseUrl) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new ReportClient(baseUrl)));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        final StringBuilder url = new StringBuilder(baseUrl).append(method.getAnnotation(Endpoint.class).value());
        final Map<String, String> headers = new LinkedHashMap<>();
        Object body = null;
        Listener<Object> listener = null;
        Type answerType = Object.class;
        char separator = '?';
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        Type[] parameterTypes = method.getGenericParameterTypes();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Header) {
                    headers.put(((Header) annotation).name(), String.valueOf(args[i]));
                } else if (annotation instanceof Query && args[i] != null) {
                    url.append(separator).append(((Query) annotation).name()).append('=')
                            .append(URLEncoder.encode(String.valueOf(args[i]), "UTF-8"));
                    separator = '&';
                } else if (annotation instanceof Body) {
                    body = args[i];
                }
            }
            if (args[i] instanceof Listener) {
                @SuppressWarnings("unchecked")
                Listener<Object> callback = (Listener<Object>) args[i];
                listener = callback;
                if (parameterTypes[i] instanceof ParameterizedType) {
                    answerType = ((ParameterizedType) parameterTypes[i]).getActualTypeArguments()[0];
                }
            }
        }
        final Object requestBody = body;
        final Listener<Object> callback = listener;
        final Class<?> answerClass = answerType instanceof Class ? (Class<?>) answerType : Object.class;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object answer = null;
                Exception failure = null;
                try {
                    answer = post(url.toString(), headers, requestBody, answerClass);
                } catch (IOException | RuntimeException e) {
                    failure = e;
                }
                deliver(callback, answer, failure);
            }
        });
        return null;
    }

    private static Object post(String url, Map<String, String> headers, Object body, Class<?> answerClass) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("User-Agent", SdkConfig.userAgent());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            AdapterFactory json = new AdapterFactory();
            byte[] payload = (body == null ? "{}" : json.toJson(body)).getBytes(StandardCharsets.UTF_8);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(payload);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            InputStream in = connection.getInputStream();
            String text;
            try {
                text = new String(StreamUtils.toByteArray(in), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
            return text.trim().isEmpty() ? null : json.fromJson(new StringReader(text), answerClass);
        } finally {
            connection.disconnect();
        }
    }

    private static void deliver(final Listener<Object> callback, final Object answer, final Exception failure) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    callback.onFailure(failure);
                } else {
                    callback.onResponse(answer);
                }
            }
        });
    }
}
