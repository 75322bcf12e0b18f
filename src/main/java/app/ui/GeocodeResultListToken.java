/*
 * Names the List<PlaceResult> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class GeocodeResultListToken extends TypeToken<List<PlaceResult>> { }
