package app.ui;

/**
 * A Retrofit response under its short name: the raw response, the body and the error body.
 */
public final class cps<T> {
    /** The raw HTTP response. */
    public final boq IconCompatParcelizer;
    /** The parsed body of a successful response. */
    public final T read;
    /** The body of an unsuccessful response. */
    public final ResponseBody RemoteActionCompatParcelizer;

    public cps(retrofit2.Response<T> response) {
        this.IconCompatParcelizer = new boq(response.raw());
        this.read = response.body();
        this.RemoteActionCompatParcelizer = response.errorBody() != null ? new ResponseBody(response.errorBody()) : null;
    }
}
