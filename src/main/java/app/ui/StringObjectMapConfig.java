/*
 * Binds TypeToken to Map<String, Object>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.Map;

public final class StringObjectMapConfig extends TypeToken<Map<java.lang.String, java.lang.Object>> {}
