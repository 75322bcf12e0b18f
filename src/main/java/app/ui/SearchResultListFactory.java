/*
 * Binds TypeToken to List<MeasureBean>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class SearchResultListFactory extends TypeToken<List<MeasureBean>> {}
