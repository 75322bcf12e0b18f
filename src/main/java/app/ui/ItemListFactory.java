/*
 * Binds TypeToken to List<RawRecord>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class ItemListFactory extends TypeToken<List<RawRecord>> {}
