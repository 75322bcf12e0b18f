/*
 * A Volley success listener that forwards each response unchanged to a ResponseListener, together
 * with the tag given at construction; with a null listener, responses are dropped.
 */
package app.ui;

public final class VolleyResponseListener<T> implements com.android.volley.Response.Listener<T> {
    private ResponseListener listener;
    private String tag;

    public VolleyResponseListener(ResponseListener responseListener, String str) {
        this.listener = responseListener;
        this.tag = str;
    }

    @Override
    public final void onResponse(T t) {
        ResponseListener responseListener = this.listener;
        if (responseListener != null) {
            responseListener.onResponse(t, this.tag);
        }
    }
}
