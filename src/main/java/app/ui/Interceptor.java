package app.ui;

import java.io.IOException;

/**
 * An interceptor: write(chain) sees the request and gives the response. It is a served OkHttp
 * interceptor too, so it goes into an OkHttpClient.
 */
public interface Interceptor extends okhttp3.Interceptor {

    boq write(Chain chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return write(new Chain(chain)).delegate;
    }

    /** The chain an interceptor runs in. */
    final class Chain {
        private final okhttp3.Interceptor.Chain chain;

        public Chain(okhttp3.Interceptor.Chain chain) {
            this.chain = chain;
        }

        /** The request as it stands. */
        public final bok write() {
            return new bok(chain.request());
        }

        /** Sends the request on down the chain. */
        public final boq IconCompatParcelizer(bok request) throws IOException {
            return new boq(chain.proceed(request.toServed()));
        }
    }
}
