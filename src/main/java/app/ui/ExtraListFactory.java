/*
 * Binds TypeToken to List<ExtraData>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class ExtraListFactory extends TypeToken<List<ExtraData>> {}
