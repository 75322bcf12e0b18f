/*
 * Keeps numeric metrics keyed by an integer index; merging adds every entry to the destination,
 * replacing values for indexes both hold.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetricsParams extends Params {

    private Map<Integer, Double> metrics = new HashMap(4);

    @Override
    public final void mergeFrom(Params destination) {
        ((MetricsParams) destination).metrics.putAll(this.metrics);
    }

    public final Map<Integer, Double> getMetrics() {
        // This is a read-only view: callers see later changes but cannot modify the map through
        // it.
        return Collections.unmodifiableMap(this.metrics);
    }

    @Override
    public final String toString() {
        Map map = new HashMap();
        for (Map.Entry entry : this.metrics.entrySet()) {
            String key = String.valueOf(entry.getKey());
            // Key 3 becomes "metric3"; the builder's capacity is the key length plus the six
            // letters of the prefix.
            map.put(new StringBuilder((key.length() + 6)).append("metric").append(key).toString(), entry.getValue());
        }
        return toStringHelper(map);
    }
}
