/*
 * Names the List<Location3> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class Location3ListToken extends TypeToken<List<Location3>> { }
