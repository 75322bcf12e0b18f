/*
 * Names the HashMap<String, List<String>> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;

import app.ui.TypeToken;

public final class OptionMapToken extends TypeToken<HashMap<String, List<String>>> { }
