/*
 * Names the List<String> type argument, the same as StringListToken, in a subclass declaration of
 * TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class StringListTokenD extends TypeToken<List<String>> { }
