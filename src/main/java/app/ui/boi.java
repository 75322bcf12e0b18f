package app.ui;

import java.io.IOException;

/**
 * An interceptor under its short name: write(chain) sees the request and gives the response. It is
 * a served OkHttp interceptor too, so it goes into an OkHttpClient.
 */
public interface boi extends okhttp3.Interceptor {

    boq write(read chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return write(new read(chain)).delegate;
    }

    /** The chain an interceptor runs in. */
    final class read {
        private final okhttp3.Interceptor.Chain chain;

        public read(okhttp3.Interceptor.Chain chain) {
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
