/*
 * Adapts an OkHttp callback to RequestResult.Callback, sorting each finished call into an outcome.
 * A response is first read fully as text. Non-2xx statuses then go to onHttpError, unparseable 2xx
 * bodies to onReadError, and parsed 2xx bodies to onSuccess. Transport failures go to onFailure
 * unless the call was canceled.
 */
package app.ui;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public final class RequestResultCallback implements okhttp3.Callback {

    private RequestResult.Callback callback;

    public RequestResultCallback(RequestResult.Callback cb) {
        callback = cb;
    }

    @Override
    public void onResponse(Call call, Response response) {
        final int statusCode = response.code();
        String body;
        try {
            // string() reads the whole body into memory, and a read failure is reported at once.
            body = response.body().string();
        } catch (IOException ioe) {
            callback.onReadError(ioe);
            // Non-2xx responses continue with this placeholder body, so the same response can also
            // reach onHttpError.
            body = "null response";
            if (statusCode >= 200 && statusCode < 300) {
                return;
            }
        }
        int code = response.code();
        if (!(code >= 200 && code < 300)) {
            // For example, status 404 with body "not found" yields "Request error: statusCode:
            // 404, body: not found".
            String message = "Request error: statusCode: " + statusCode + ", body: " + body;
            IOException e = new IOException(message);
            callback.onHttpError(e);
            return;
        }

        JSONObject responseJSON;
        try {
            responseJSON = new JSONObject(body);
        } catch (JSONException e) {
            String message = "Invalid response: " + body;
            IOException ioe = new IOException(message, e);
            callback.onReadError(ioe);
            return;
        }
        callback.onSuccess(responseJSON);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A canceled call reports nothing, so a caller that cancels gets no callback.
        if (call.isCanceled()) {
            return;
        }
        callback.onFailure(e);
    }

}
