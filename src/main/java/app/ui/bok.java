package app.ui;

/**
 * An HTTP request (short name of OkHttp's Request); handed on to and from the served okhttp3.Request.
 */
public final class bok {

    final okhttp3.Request source;
    final okhttp3.HttpUrl url;
    final bog headers;

    public bok(okhttp3.Request request) {
        this.source = request;
        this.url = request.url();
        this.headers = new bog(request.headers());
    }

    public bok(IconCompatParcelizer builder) {
        this.source = builder.source;
        this.url = builder.RemoteActionCompatParcelizer;
        this.headers = builder.read.build();
    }

    public final okhttp3.Request toServed() {
        return source.newBuilder().url(url).headers(headers.toServed()).build();
    }

    /** Builds a request from another one (short name of Request.Builder). */
    public static final class IconCompatParcelizer {
        final okhttp3.Request source;
        /** The URL. */
        public okhttp3.HttpUrl RemoteActionCompatParcelizer;
        /** The headers. */
        public bog.RemoteActionCompatParcelizer read;

        public IconCompatParcelizer(bok request) {
            this.source = request.source;
            this.RemoteActionCompatParcelizer = request.url;
            this.read = new bog.RemoteActionCompatParcelizer(request.headers);
        }
    }
}
