/*
 * Binds TypeToken to List<PlaceDetails>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class PlaceDetailsListConfig extends TypeToken<List<PlaceDetails>> {}
