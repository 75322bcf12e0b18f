/*
 * Names the List<String> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class StringListToken extends TypeToken<List<String>> { }
