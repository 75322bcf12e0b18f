package common;

import app.ui.HiddenNameException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks classes up by index triples into a table that the build hides; callers cache what they
 * find in the map. No table is held here, so every lookup throws HiddenNameException.
 */
public final class GuardClassLoader {

    /** Lookups that callers have cached, by the key they chose. */
    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();

    public static Object loadClass(char key, int offset, int length) {
        throw new HiddenNameException(key, offset, length);
    }

    private GuardClassLoader() {
    }
}
