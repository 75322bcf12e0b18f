/*
 * Subclasses TypeToken with its type argument fixed to a map of string lists.
 */
package app.ui;

import app.ui.TypeToken;

public final class ErrorMapTypeToken extends TypeToken<java.util.Map<java.lang.String, java.util.List<java.lang.String>>> {
}
