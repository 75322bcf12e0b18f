/*
 * Specializes RequestQueue by negating a Boolean value in read and by returning a log's required
 * flag in appliesTo.
 */
package app.ui;

import android.content.Context;

public final class RequestQueueHelper extends RequestQueue {
    @Override
    final boolean read(java.lang.Object value) {
        // value must be a non-null Boolean; anything else throws ClassCastException or
        // NullPointerException.
        return !((Boolean)value).booleanValue();
    }

    public RequestQueueHelper(Context context, BasicNetwork network) {
        // Hands the superclass the tracker held by the Response instance for this context and
        // network.
        super(Response.getInstance(context, network).tracker);
    }

    @Override
    final boolean appliesTo(VolleyLog log) {
        return log.write.required;
    }
}
