/*
 * Acts as an OkHttp interceptor: it copies the request body into a buffer, reads the request's
 * URL, headers and method, and then passes the unchanged request down the chain. Small equality,
 * hashing and toString helpers sit alongside it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public final class LoggingInterceptor implements Interceptor {

    public static boolean equal(Object a, Object b) {
        // True for two nulls, for the same reference, or for a non-null a whose equals accepts b.
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... objects) {
        // Hashes the varargs array element by element; calling it with no arguments gives 1.
        return Arrays.hashCode(objects);
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            Request request = chain.request();
            Buffer requestWriter = new Buffer();
            if (request.body() != null) {
                request.body().writeTo(requestWriter);
            }
            String url = request.url().toString();
            request.headers().toString();
            String method = request.method();
            requestWriter.close();
            //proceed request
            return chain.proceed(request);
        } catch (Exception ex) {
            ex.toString();
            ex.printStackTrace();
            // rethrow throws the original exception itself, unwrapped, so checked ones such as
            // IOException from proceed escape even though intercept declares none; the outer throw
            // is never reached.
            throw LoggingInterceptor.<RuntimeException>rethrow(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static final class ToStringHelper {
        private final Object instance;
        private final List<String> values;

        private ToStringHelper(Object instance) {
            if (instance == null) {
                throw new NullPointerException("null reference");
            } else {
                this.instance = instance;
                this.values = new ArrayList<>();
            }
        }

        public final LoggingInterceptor.ToStringHelper addField(String name, Object value) {
            values.add(new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(value).length())
                    .append(name).append("=").append(String.valueOf(value)).toString());
            return this;
        }

        public final String toString() {
            // Produces for example "Point{x=1, y=2}": the simple class name, the entries joined by
            // ", " with none after the last, then a closing brace.
            StringBuilder value = (new StringBuilder(100)).append(instance.getClass().getSimpleName()).append('{');
            int size = values.size();
            for (int i = 0; i < size; ++i) {
                value.append(values.get(i));
                if (i < size - 1) {
                    value.append(", ");
                }
            }
            return value.append('}').toString();
        }

        public ToStringHelper(Object instance, byte marker) {
            this(instance);
        }
    }
}
