package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.PXResponse;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Volley error listener that forwards error bodies to a ValueSetter.
 * A 403 body is first checked for a EvreRen block, which is handed
 * to PXManager instead of the handler.
 */
public final class VolleyErrorHandler implements Response.ErrorListener {
    private ValueSetter listener;
    /**
     * Holds the most recent decoded error body; null until a body arrives.
     */
    private String lastResponse = null;
    private String tag;

    public VolleyErrorHandler(ValueSetter listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // With no listener set, every error is dropped.
        if (listener != null) {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    // 403 responses could be EvreRen bot challenge — check before forwarding
                    if (error.networkResponse.statusCode == 403) {
                        PXResponse pxResponse = PXManager.checkError(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                        // Only a non-block verdict reaches the handler. A EvreRen block goes to
                        // PXManager and the handler gets no call.
                        if (pxResponse.enforcement().name().equals("NOT_PX_BLOCK")) {
                            lastResponse = new String(error.networkResponse.data, "UTF-8");
                            listener.onError(lastResponse, tag);
                        } else {
                            PXManager.handleResponse(pxResponse, new CaptchaResultCallback() {
                                // The challenge outcome is not passed on to the handler.
                                @Override
                                public void onCallback(Result result, CancelReason cancelReason) {
                                    // EvreRen challenge completed or canceled
                                }
                            });
                        }
                    } else {
                        lastResponse = new String(error.networkResponse.data, "UTF-8");
                        listener.onError(lastResponse, tag);
                    }
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    // If decoding fails, the error is only printed and the handler never hears of
                    // it.
                    unsupportedEncodingException.printStackTrace();
                }
            } else {
                // With no body, the raw VolleyError is passed instead of a string.
                listener.onError(error, tag);
            }
        }
    }
}
