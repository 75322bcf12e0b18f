package app.ui;

import org.json.JSONObject;

/**
 * Holds the parser that turns a basket reply from the ordering server into the basket record the
 * checkout screens pass on (CachedConfig).
 */
public final class OrderTaskFactory {

    public static final BasketParser parser = new BasketParser();

    private OrderTaskFactory() {
    }

    public static final class BasketParser {

        BasketParser() {
        }

        /** Reads the whole reply object through the app's JSON layer. */
        public CachedConfig parse(JSONObject json) {
            return new Gson().fromJson(json.toString(), CachedConfig.class);
        }
    }
}
