/*
 * Names the Map<String, Object> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.Map;

import app.ui.TypeToken;

public final class MapTypeToken extends TypeToken<Map<String, Object>> { }
