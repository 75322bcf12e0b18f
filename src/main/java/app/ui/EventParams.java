/*
 * Holds an event's category, action, label and value. mergeFrom copies only the fields that are
 * set onto another instance, so set values overwrite the destination's and unset ones leave it
 * unchanged.
 */
package app.ui;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class EventParams extends Params {

    private String category;
    private String action;
    private String label;
    private long value;

    @Override
    public final void mergeFrom(Params destination) {
        // The destination must be an EventParams; any other Params subtype throws
        // ClassCastException.
        EventParams eventParams = (EventParams) destination;
        if (!TextUtils.isEmpty(this.category)) {
            eventParams.category = this.category;
        }
        if (!TextUtils.isEmpty(this.action)) {
            eventParams.action = this.action;
        }
        if (!TextUtils.isEmpty(this.label)) {
            eventParams.label = this.label;
        }
        // Zero counts as unset, so a value of 0 never overwrites a destination value of, say, 5.
        if (this.value != 0) {
            eventParams.value = this.value;
        }
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        Map map = new HashMap();
        map.put("category", this.category);
        map.put("action", this.action);
        map.put("label", this.label);
        // The long is autoboxed into the raw map, and toStringHelper comes from Params.
        map.put("value", this.value);
        return toStringHelper(map);
    }
}
