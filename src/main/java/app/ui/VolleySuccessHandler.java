package app.ui;

import com.android.volley.Response;

/**
 * Volley success listener that forwards response data to a ValueSetter handler.
 * Wraps callback-style Volley responses into the ValueSetter interface.
 */
public final class VolleySuccessHandler<T> implements Response.Listener<T> {
    private ValueSetter listener;
    private String tag;

    public VolleySuccessHandler(ValueSetter listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    /**
     * A null listener drops the response silently. tag lets one handler tell requests apart.
     */
    @Override
    public final void onResponse(T response) {
        if (listener != null) {
            listener.onSuccess(response, tag);
        }
    }
}
