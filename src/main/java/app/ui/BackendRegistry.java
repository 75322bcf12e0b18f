/*
 * Declares the lookup that returns a BackendFactory for a map of backend keys.
 */
package app.ui;

import java.util.Map;

public interface BackendRegistry {

  BackendFactory getBackends(Map<BackendKey, ?> backendKeys);
}
