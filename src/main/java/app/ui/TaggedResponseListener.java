/*
 * Forwards each successful Volley response to a ResultCallback2 together with the fixed tag given
 * at construction, so one callback can tell requests apart. A null callback drops the response.
 */
package app.ui;

import com.android.volley.Response;

public final class TaggedResponseListener<T> implements Response.Listener<T> {
    private ResultCallback2 callback;
    private String tag;

    public TaggedResponseListener(ResultCallback2 resultCallback2, String str) {
        this.callback = resultCallback2;
        this.tag = str;
    }

    @Override
    public final void onResponse(T t) {
        if (this.callback != null) {
            this.callback.onResult(t, this.tag);
        }
    }
}
