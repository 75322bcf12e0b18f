/*
 * A Volley error listener that forwards failures to a ResponseListener together with the tag given
 * at construction. It passes either the raw VolleyError or the response body decoded as UTF-8
 * text.
 */
package app.ui;

import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

public final class ErrorDecodingListener implements com.android.volley.Response.ErrorListener {
    private String decoded = null;
    private String tag;
    private ResponseListener listener;

    public ErrorDecodingListener(ResponseListener responseListener, String str) {
        this.listener = responseListener;
        this.tag = str;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ResponseListener responseListener = this.listener;
        // With no listener, the error is dropped.
        if (responseListener != null) {
            // Pass the response body when there is one, otherwise the error itself.
            if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
                this.listener.onError(volleyError, this.tag);
                return;
            }
            try {
                // The decoded body is also kept in a field, which each later error with a body
                // overwrites.
                this.decoded = new String(volleyError.networkResponse.data, "UTF-8");
                this.listener.onError(this.decoded, this.tag);
            } catch (UnsupportedEncodingException e) {
                // Every Java platform supports UTF-8, so this catch does not run in practice; if
                // it did, no callback would be made.
                e.printStackTrace();
            }
        }
    }
}
