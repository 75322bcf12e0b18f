package app.ui;

/**
 * An HTTP response (short name of OkHttp's Response); hands on to the served okhttp3.Response.
 */
public final class boq {

    final okhttp3.Response delegate;
    /** The status code. */
    public final int RemoteActionCompatParcelizer;
    /** The headers. */
    public final bog MediaBrowserCompat$MediaItem;

    public boq(okhttp3.Response response) {
        this.delegate = response;
        this.RemoteActionCompatParcelizer = response.code();
        this.MediaBrowserCompat$MediaItem = new bog(response.headers());
    }
}
