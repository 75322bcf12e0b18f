/*
 * Turns a Volley error into a ResultCallback2 error call. The callback gets the server's response
 * body as a UTF-8 string when there is one, and the raw VolleyError otherwise.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

public final class ErrorBodyListener implements Response.ErrorListener {
    private String responseBody = null;
    private ResultCallback2 callback;

    public ErrorBodyListener(ResultCallback2 resultCallback2) {
        this.callback = resultCallback2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (this.callback != null) {
            // Without response data there is no body to decode, so the callback receives the
            // VolleyError object itself.
            if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
                this.callback.onError(volleyError);
                return;
            }
            try {
                this.responseBody = new String(volleyError.networkResponse.data, "UTF-8");
                this.callback.onError(this.responseBody);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
