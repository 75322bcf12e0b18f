/*
 * Holds an HTTP request's status code, body and message as a plain serializable value, and defines
 * the callback that receives request outcomes.
 */
package app.ui;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONObject;

public final class RequestResult implements Serializable {

    private static final long serialVersionUID = 7739551423452575749L;

    /**
     * RequestResultCallback routes outcomes here: onFailure covers transport errors, and the other
     * methods cover a received response.
     */
    public interface Callback {

        void onSuccess(JSONObject data);

        void onHttpError(IOException exception);

        void onFailure(IOException exception);

        void onReadError(IOException e);

    }

    public int statusCode;

    public String body;

    public String message;

    public RequestResult() {
    }

    public RequestResult(int statusCode, String body, String message) {
        this.statusCode = statusCode;
        this.body = body;
        this.message = message;
    }

}
