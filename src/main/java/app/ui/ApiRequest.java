package app.ui;

import android.os.Bundle;

/**
 * A request made through a connection, with the listeners that hear of its outcome.
 */
public abstract class ApiRequest<R, A> {

    /** Hears whether the connection behind a request came up or was lost. */
    public interface ResponseListener {
        void onSuccess(Bundle bundle);

        void onError(int cause);
    }

    /** Hears the result of a request. */
    public interface ResultListener {
        void onResult(RequestLine requestLine);
    }
}
