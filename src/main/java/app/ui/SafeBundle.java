package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A bundle of named values kept in a plain map; BundleJsonConverter turns it into JSON.
 */
public final class SafeBundle {

    public final Map<String, Object> values = new HashMap<>();
}
