/*
 * Subclasses TypeToken with Map<String, Object>, the declared type of MenuSettings.settings.
 */
package app.ui;

import java.util.Map;

public final
class SettingsMapType extends TypeToken<Map<String, Object>> {
}
